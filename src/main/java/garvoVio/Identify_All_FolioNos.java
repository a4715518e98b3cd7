/*
 * Strips all the text from a PDF with PDFBox and returns each folio number that follows a "Folio
 * No:" label, in text order. A plain load is tried first. If anything in it throws, the text is
 * stripped again using the PdfReaderOut.pass password.
 */
package garvoVio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;

import pdf_reader.PdfReaderOut;

public class Identify_All_FolioNos {
	public static List<String> folioNoList(File file) throws InvalidPasswordException, IOException
	{
		List<String> folioLists = new ArrayList<String>();
		try {
				String str = " ";
				PDDocument document = PDDocument.load(file);
				StringBuilder sb = new StringBuilder();
				PDFTextStripper stripper = new PDFTextStripper();
				sb.append(stripper.getText(document));
				// Example: "Folio No: 12345 / 67" matches in full, and removing the label leaves "
				// 12345 / 67", leading space included. "Folio No:123" gives "123".
				Pattern p = Pattern.compile("Folio+(\\s?)No+(\\s?):+(\\s?)[0-9]{1,50}+(\\s?)(\\/?)+(\\s?)[0-9]{0,9}");
				Matcher m = p.matcher(sb);
				while(m.find()){
					str = m.group();
					str = str.replaceAll("Folio+(\\s?)No+(\\s?):", "");
					folioLists.add(str);
				}
				document.close();
				}
					catch (Exception e){
						// If the password load also fails, the error goes to the caller.
						try{
							// This try-with-resources closes the second document even if stripping
							// fails.
							try (PDDocument document = PDDocument.load(file, PdfReaderOut.pass))
							{
							String str = " ";
							StringBuilder sb = new StringBuilder();
							PDFTextStripper stripper = new PDFTextStripper();
							sb.append(stripper.getText(document));
							Pattern p = Pattern.compile("Folio+(\\s?)No+(\\s?):+(\\s?)[0-9]{1,50}+(\\s?)(\\/?)+(\\s?)[0-9]{0,9}");
							Matcher m = p.matcher(sb);
							while(m.find()){
								str = m.group();
								str = str.replaceAll("Folio+(\\s?)No+(\\s?):", "");
								folioLists.add(str);
							}
							}
						}catch(Exception e2){
							throw e2;
						}	
					}
		return folioLists;
	}
}
