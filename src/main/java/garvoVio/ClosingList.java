/*
 * Pulls the text of pages 1 through NumberofPage out of a PDF with iText, saves that text beside
 * the PDF, and collects every closing unit balance figure found in it. The first attempt opens the
 * PDF without a password. If that block throws an Exception, the whole read, save and match is
 * repeated with the PdfReaderOut.pass bytes as the password, and a failure there goes to the
 * caller. Each match is printed as it is found and added to the list in the order it appears in
 * the text.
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

public class ClosingList {
	public List<String> closingUnitBalance(String pdfPath, int NumberofPage) throws IOException{
		List<String> closing = new ArrayList<String>();
		// The extracted text is also saved beside the PDF, so "a.pdf" or "a.PDF" gives "a2.txt".
		String pathToWriteText = pdfPath.replaceFirst("(?i)\\.pdf$", "") + "2.txt";
		try{
			String output1 = " ";
			PdfReader reader = new PdfReader(pdfPath);
			StringWriter output = new StringWriter();
			try {
				// Pages are appended with no separator, so the last text of one page runs straight
				// into the first text of the next.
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
			// An out-of-memory error is only logged. output1 then keeps its single-space value, so
			// nothing matches and the list stays empty; the password retry is not tried, because
			// an Error is not an Exception.
			e.printStackTrace();
		}
		
		// Matches "C" then "l", then each letter of "osingUnitBalance" in turn, each preceded
		// lazily by any characters, newlines included, so label letters broken across lines or
		// spaces still match. A number with at least one dot must follow, so "Closing Unit
		// Balance: 1,234.567" matches but "Closing Unit Balance: 100" does not.
		Pattern p = Pattern.compile("C+l(?>[\\s\\S]*?o)(?>[\\s\\S]*?s)(?>[\\s\\S]*?i)(?>[\\s\\S]*?n)(?>[\\s\\S]*?g+)(?>[\\s\\S]*?U+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?i+)(?>[\\s\\S]*?t+)(?>[\\s\\S]*?B+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?l+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?c+)(?>[\\s\\S]*?e+)(\\:?)*(\\s?)\\d+(,\\d{1,3})*(\\.)+(\\d+)?");
		Matcher m = p.matcher(output1);
		

		while(m.find()){
			System.out.println("\nlist of closing");
			System.out.println(m.group());
			String st = m.group();
			// Strips the label and one optional colon, so "Closing Unit Balance: 1,234.567" leaves
			// " 1,234.567" with its leading space.
			st = st.replaceAll("C+l(?>[\\s\\S]*?o)(?>[\\s\\S]*?s)(?>[\\s\\S]*?i)(?>[\\s\\S]*?n)(?>[\\s\\S]*?g+)(?>[\\s\\S]*?U+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?i+)(?>[\\s\\S]*?t+)(?>[\\s\\S]*?B+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?l+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?c+)(?>[\\s\\S]*?e+)(\\:?)","");
			closing.add(st);
		}
		
	}catch(Exception e1)
	{
		// Password retry: the same steps as above.
		try{
			String output1 = " ";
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

		catch (OutOfMemoryError  e){
			e.printStackTrace();
		}
		
		Pattern p = Pattern.compile("C+l(?>[\\s\\S]*?o)(?>[\\s\\S]*?s)(?>[\\s\\S]*?i)(?>[\\s\\S]*?n)(?>[\\s\\S]*?g+)(?>[\\s\\S]*?U+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?i+)(?>[\\s\\S]*?t+)(?>[\\s\\S]*?B+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?l+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?c+)(?>[\\s\\S]*?e+)(\\:?)*(\\s?)\\d+(,\\d{1,3})*(\\.)+(\\d+)?");
		Matcher m = p.matcher(output1);
		

		while(m.find()){
			System.out.println("\nlist of closing");
			System.out.println(m.group());
			String st = m.group();
			st = st.replaceAll("C+l(?>[\\s\\S]*?o)(?>[\\s\\S]*?s)(?>[\\s\\S]*?i)(?>[\\s\\S]*?n)(?>[\\s\\S]*?g+)(?>[\\s\\S]*?U+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?i+)(?>[\\s\\S]*?t+)(?>[\\s\\S]*?B+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?l+)(?>[\\s\\S]*?a+)(?>[\\s\\S]*?n+)(?>[\\s\\S]*?c+)(?>[\\s\\S]*?e+)(\\:?)","");
			closing.add(st);
		}
		
	}catch(Exception e2){
		// A failure on the password attempt goes to the caller.
		throw e2;
	}}

		return closing;
	}
		
}
