/*
 * Strips the text from a PDF with PDFBox and gathers the ten digits after each "Mobile" label into
 * one string, printing each match as it goes. If the plain load throws, it retries with the
 * PdfReaderOut.pass password, and a failure there goes to the caller. The return value is empty
 * when nothing matches.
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

public class Identify_All_PhNo {
	public String identify_Phonenumbers(File file) throws InvalidPasswordException, IOException{
		String str = "";
		try {
			PDDocument document = PDDocument.load(file);
			StringBuilder sb = new StringBuilder();
			PDFTextStripper stripper = new PDFTextStripper();
			sb.append(stripper.getText(document));
			// Needs exactly ten digits after the colon, with no boundary check, so a twelve-digit
			// run yields its first ten digits.
			Pattern p = Pattern.compile("Mobile(\\s?)+(\\s?):+(\\s?)\\d{10}");
			Matcher m = p.matcher(sb);
			while(m.find()){
				System.out.println("\nThe list of phone numbers in the given PDF are:-");
				System.out.println(m.group());
				str += m.group();
				// The label is stripped from the whole running string after each append.
				// "Mobile:1111111111" and then "Mobile: 2222222222" leave "1111111111 2222222222",
				// because only the space that followed the second colon separates the two numbers.
				str = str.replaceAll("Mobile(\\s?)+(\\s?):", "");

			}
			if (document != null) {
				document.close();
			}
			System.out.println("\n.........All the Phone numbers have been extracted successfully.......");
		}	
 		catch (Exception e){
			// Fallback for a PDF that needs the password. A failure here goes to the caller.
			try (PDDocument document = PDDocument.load(file, PdfReaderOut.pass))
			{
				StringBuilder sb = new StringBuilder();
				PDFTextStripper stripper = new PDFTextStripper();
				sb.append(stripper.getText(document));
				Pattern p = Pattern.compile("Mobile(\\s?)+(\\s?):+(\\s?)\\d{10}"); //THE SYMBOLS +,*,?,{} ARE CALLED QUANTIFIERS
				Matcher m = p.matcher(sb);
				while(m.find()){
					System.out.println("\nThe list of phone numbers in the given PDF are:-");
					System.out.println(m.group());
					str += m.group();
					str = str.replaceAll("Mobile(\\s?)+(\\s?):", "");
				}
				if (document != null) {
					document.close();
				}
				System.out.println("\n.........All the Phone numbers have been extracted successfully.......");
			}
			catch(Exception e2){
				throw e2;
			}	
		}
		return str;
	}
}
