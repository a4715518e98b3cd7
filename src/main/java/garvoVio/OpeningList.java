/*
 * Pulls the text of pages 1 through NumberofPage out of a PDF with iText, saves it beside the PDF,
 * and lists every opening unit balance figure. The retry with the PdfReaderOut.pass password works
 * as in ClosingList. For the same pdfPath, both classes write the same text file, so whichever
 * runs last overwrites it.
 */
package garvoVio;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdf_reader.PdfReaderOut;

public class OpeningList {
	public List<String> openingUnitBalance(String pdfPath, int NumberofPage) throws IOException{
		List<String> opening = new ArrayList<String>();
		// "docs/stmt.pdf" or "docs/stmt.PDF" gives "docs/stmt2.txt"; a path with no .pdf ending
		// just gets "2.txt" appended.
		String pathToWriteText = pdfPath.replaceFirst("(?i)\\.pdf$", "") + "2.txt";
		try{
			String output1 = " ";
			PdfReader reader = new PdfReader(pdfPath);
			StringWriter output = new StringWriter();
			try {
				for (int i = 1; i <= NumberofPage; i++) {         
					output.append(PdfTextExtractor.getTextFromPage(reader, i,new SimpleTextExtractionStrategy()));
				}
				reader.close();
				PrintWriter pw = new PrintWriter(new FileWriter(pathToWriteText));
				output1 = output.toString();
				pw.write(output1);
				pw.close();
			}

		catch (OutOfMemoryError  e){
			// Logged only. output1 stays a single space, so the list comes back empty.
			e.printStackTrace();
		}
		
		
		// Unlike the closing pattern, the three words must be adjacent and separated by
		// whitespace. A dot is required, and at most three digits after it are kept: "Opening Unit
		// Balance: 1,234.5678" matches up to ".567" and leaves " 1,234.567" after the strip below.
		Pattern p1 = Pattern.compile("Opening+\\s+Unit+\\s+Balance+(\\:?)*(\\s?)\\d+(,\\d{1,3})*(\\.)+(\\d{1,3}+)?");
		Matcher m1 = p1.matcher(output1);
		while(m1.find()){
			System.out.println("\nlist of opening");
			System.out.println(m1.group());
			String st = m1.group();
			st = st.replaceAll("Opening+\\s+Unit+\\s+Balance+(\\:?)", "");
			opening.add(st);
		}

	}catch(Exception e)
	{
		try{
			String output1 = " ";
			// Password retry: the same steps as above.
			PdfReader reader = new PdfReader(pdfPath, PdfReaderOut.pass.getBytes());
			StringWriter output = new StringWriter();
			try {
				for (int i = 1; i <= NumberofPage; i++) {         
					output.append(PdfTextExtractor.getTextFromPage(reader, i,new SimpleTextExtractionStrategy()));
				}
				reader.close();
				PrintWriter pw = new PrintWriter(new FileWriter(pathToWriteText));
				output1 = output.toString();
				pw.write(output1);
				pw.close();
			}

		catch (OutOfMemoryError  e1){
			e1.printStackTrace();
		}
		
		
		Pattern p1 = Pattern.compile("Opening+\\s+Unit+\\s+Balance+(\\:?)*(\\s?)\\d+(,\\d{1,3})*(\\.)+(\\d{1,3}+)?");
		Matcher m1 = p1.matcher(output1);
		while(m1.find()){
			System.out.println("\nlist of opening");
			System.out.println(m1.group());
			String st = m1.group();
			st = st.replaceAll("Opening+\\s+Unit+\\s+Balance+(\\:?)", "");
			opening.add(st);
		}
	}catch(Exception e2){
		throw e2;
	}
}
		return opening;
	}
}
