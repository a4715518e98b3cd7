/*
 * Writes a PDF's position-sorted text to a .txt file beside it, then asks on standard input for a
 * search string and reports where it occurs, then for a line number, printing that line and the
 * bounding box of its characters. Coordinates runs these steps in this order. findText1 reads the
 * text file through the static path Coordinates sets, while readLine and writeString each extract
 * the text from the PDF again. writeString builds the box from the chosen line's TextPosition
 * entries in myStripper.lines.
 */
package RenriMex;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Scanner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

public class Coordinates_of_each_characters_in_a_line {
	
	/**
	 * Path of the extracted text, set by Coordinates and read by findText1, so it always names the
	 * last PDF processed.
	 */
	static String pathToWriteText;

	public static void Coordinates(File file) throws InvalidPasswordException, IOException
	{
	
		
		// The text goes beside the PDF, "a.pdf" or "a.PDF" giving "a.txt", and findText1 reads it
		// there.
		pathToWriteText=file.getPath();
		pathToWriteText=pathToWriteText.replaceFirst("(?i)\\.pdf$", "")+".txt";

	  
		// try-with-resources closes the document on every path, and the catch only rethrows, so
		// extraction and write errors reach the caller before any prompt is shown.
		try (PDDocument doc = PDDocument.load(file)) {
			doc.setAllSecurityToBeRemoved(true);
			PDFTextStripper pdfStripper = new PDFTextStripper();

			pdfStripper.setSortByPosition(true);

		String	pages = pdfStripper.getText(doc);
			PrintWriter pw = new PrintWriter(new FileWriter(pathToWriteText));
			pw.write(pages);
			pw.close();

		} 
		catch (IOException e) {

			throw e;
		}
		
		System.out.println("Enter the word/string which is to be searched");
		Scanner word =new Scanner(System.in);
		String searchFromWord=word.nextLine();
		
	findText1(searchFromWord);
		
		System.out.println("Enter the specific line number");
		 Scanner ln =new Scanner(System.in);
		 // Line numbers are one-based like findText1's count, so 0 or a number past the last line
		 // makes readLine's array index throw.
		 int line1=ln.nextInt();
		 Coordinates_of_each_characters_in_a_line.readLine(file, line1);		
		
		
		 
		 Coordinates_of_each_characters_in_a_line.lineCharacterCoordinates(file, line1);
		 
		
	}
	/**
	 * Prints, for each line containing the string, the zero-based column of its first occurrence
	 * and the one-based line number: "Folio No" searched for "No" gives position 6. IO errors are
	 * printed, not thrown.
	 */
	private static void findText1(String  searchFromWord) {
		try {
		
			{
			BufferedReader bf=new BufferedReader( new FileReader(pathToWriteText));
			String line1;
		
		int linecount1=0;
		System.out.println("Searching for "+searchFromWord+" in file...");
while((line1=bf.readLine())!=null)	
		{
			linecount1++;
			int indexfound1=line1.indexOf(searchFromWord);
			if(indexfound1>-1)
			{
				System.out.println("Word is at position "+indexfound1+" on line "+linecount1);
				
				
			}
		}
bf.close();			
			
				}
			}
	catch(IOException e) {
		
		System.out.println("IO Error Occurred: "+e.toString());
	}
}

	private static void readLine(File file,int line1) throws InvalidPasswordException, IOException {
	 
		 
		  PDDocument document = PDDocument.load(file);
		  document.setAllSecurityToBeRemoved(true);
		  
		PDFTextStripper pdfStripper = new PDFTextStripper();
		pdfStripper.setSortByPosition(true);
		String pages= pdfStripper.getText(document);
		document.close();
		// Splitting on CRLF, CR or LF gives the same numbering that BufferedReader.readLine gives
		// in findText1.
		String lines[] = pages.split("\r\n|\r|\n");
		String lineText=lines[line1-1];
		 System.out.println(lineText);
		 
	}
	
	
	/**
	 * Loads the PDF, hands the line number to writeString and closes the document in finally even
	 * when writeString throws.
	 */
	private static void lineCharacterCoordinates(File file,int line1) throws IOException {
		PDDocument document = PDDocument.load(file);
	    try
	    {
	    	PDFTextStripper stripper = new PDFTextStripper();
		 	stripper.setSortByPosition(true);
	        stripper.setStartPage(0);
	        stripper.setEndPage(document.getNumberOfPages());
	        Writer dummy = new OutputStreamWriter(new ByteArrayOutputStream()); 
	        writeString(document, dummy, file,line1);

	    }
	    finally
	    {
	         if (document != null)
	        {
	            document.close();
	        }
	    }
	}
	
	/**
	 * Runs myStripper from page 1 to the last, then prints each glyph's text matrix and character
	 * for the chosen line and finally that line's box.
	 */
	public static void writeString(PDDocument document, Writer output,File file,int line1) throws IOException
	{
		
	
		PDDocument doc = PDDocument.load(file);
		myStripper stripper = new myStripper();
		                stripper.setSortByPosition(true);
		                stripper.setStartPage(1);
		                stripper.setEndPage(doc.getNumberOfPages());
		                String text = stripper.getText(doc);
		                doc.close();
		               
		                // Line indexes here come from myStripper.lines, one per line of the text, so
		                // they follow the split-text numbering used by readLine.
		                TextLine line=stripper.lines.get(line1-1);
		                System.out.println( line.text);
		         // -1 means no glyph seen yet, so the first non-null position sets both bounds.
		         float minx = -1;
		        
		         float maxx = -1;
		      
		  

		              for( TextPosition pos : line.textPositions )
		                  {
		                   
		                	  if (pos==null) {
		                		   
		                		   continue;
		                	   }
		                	   System.out.println(pos.getTextMatrix());
		                	   System.out.println(pos.getUnicode());
		                	   if( minx == -1 || pos.getTextMatrix().getTranslateX() < minx )
		                	   {
		                	      minx = pos.getTextMatrix().getTranslateX();
		                	
		                	            }
		                	   if( maxx == -1 || pos.getTextMatrix().getTranslateX() > maxx)
		                	   {
		                	           maxx = pos.getTextMatrix().getTranslateX();
		                	
		                	    }
		                	   
		                	   // Prints minx-maxx, which is zero or negative once both bounds are
		                	   // set.
		                	   System.out.println(minx-maxx);
		                
		                 
		                  }
		             // x is the smallest glyph x, y the first glyph's text-matrix y, width the x
		             // span plus the last glyph's width, height the last glyph's height: glyphs at
		             // x 50, 56 and 62 with last width 6 give x 50 and width 62-50+6 = 18.
		             TextPosition firstPosition = line.textPositions.get(0);
		             // A line with no positions makes get(0) above throw
		             // IndexOutOfBoundsException.
		             TextPosition lastPosition = line.textPositions.get(line.textPositions.size()-1);
		                
		              float x =  minx;
		             float y = firstPosition.getTextMatrix().getTranslateY();
		           float w =  maxx - minx + lastPosition.getWidth();
		             float h = lastPosition.getHeightDir();

		             System.out.println("x: "+x+" y: "+y+" width: "+w+" height: "+h);
		                 
	}

	
}
