/*
 * Strips a PDF's text with PDFBox in the stripper's default order and scans it for address-shaped
 * tokens. Each hit is printed as it is found, with the heading repeated before every hit. The
 * password retry repeats the whole extraction. The string returned is empty when nothing matches,
 * and duplicates are kept.
 */
package garvoVio;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;

import pdf_reader.PdfReaderOut;

/**
 * Collects every email-like token in the PDF into one string, separated by ", ", retrying with the
 * PdfReaderOut.pass password if the plain load throws.
 */
public class Identify_all_Emails {
	public String email_Identification(File file) throws InvalidPasswordException, IOException{
		String str = "";
		try {
				PDDocument document = PDDocument.load(file);
				StringBuilder sb = new StringBuilder();
				PDFTextStripper stripper = new PDFTextStripper();
				sb.append(stripper.getText(document));
				Pattern p = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+");
				Matcher m = p.matcher(sb);
				while(m.find()){
					System.out.println("\nThe list of emails in the given PDF are:-");
					System.out.println(m.group());
					str += (str.isEmpty() ? "" : ", ") + m.group();
				}
				if (document != null) {
					document.close();
				}
				System.out.println("\n.........All the emails have been extracted successfully.....");
		}		
  		catch (Exception e){
			// A failure on the password load goes to the caller.
			try (PDDocument document = PDDocument.load(file, PdfReaderOut.pass))
			{
				StringBuilder sb = new StringBuilder();
				PDFTextStripper stripper = new PDFTextStripper();
				sb.append(stripper.getText(document));
				Pattern p = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+");
				Matcher m = p.matcher(sb);
				while(m.find()){
					System.out.println("\nThe list of emails in the given PDF are:-");
					System.out.println(m.group());
					str += (str.isEmpty() ? "" : ", ") + m.group();
				}
				if (document != null) {
					document.close();
				}
				System.out.println("\n.........All the emails have been extracted successfully.....");
			}
			catch(Exception e2){
				throw e2;
			}	
   		}
		return str;
	}
}
