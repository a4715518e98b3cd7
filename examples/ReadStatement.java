/*
 * Example: reads a statement PDF with Read_pdf.getobjectPdf and prints the pdfReaderDTO it returns.
 * Run after `mvn package`: java -cp "target/classes:target/lib/*" examples/ReadStatement.java statement.pdf [password]
 */
import pdfDTO.pdfReaderDTO;
import pdf_reader.Read_pdf;

public class ReadStatement {

	public static void main(String[] args) throws Exception {
		pdfReaderDTO statement = Read_pdf.getobjectPdf(args[0], args.length > 1 ? args[1] : "");
		System.out.println(statement);
	}
}
