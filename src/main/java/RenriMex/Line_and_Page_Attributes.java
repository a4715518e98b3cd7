/*
 * Prints text from a PDF to the console, and which text it prints depends on which of the nullable
 * integer arguments are set. Each branch loads the file with PDFBox and extracts its text with a
 * PDFTextStripper, limited to a page range where one is given. The text is then split either into
 * single lines numbered from 1 or into blocks separated by blank lines. A combination of arguments
 * that no branch matches prints nothing.
 */
package RenriMex;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;

public class Line_and_Page_Attributes
{
	
//=======================================================================================================================
//readPdfFile() : It will read pdf file on the basis of input page number or line number range or whole file at once.
//=======================================================================================================================	
	
	public void readPdfFile(Integer pageFrom, Integer pageTo,Integer lineFrom,Integer lineTo, Integer specificPageNo, Integer specificLineNo,File file) throws InvalidPasswordException, IOException 
	{
		
		//When nothing is passed it will read the whole file.
		if(pageFrom==null && pageTo==null && lineFrom==null && lineTo==null && specificPageNo==null && specificLineNo==null)
		{
			PDDocument document = PDDocument.load(file);
			PDFTextStripper pdfStripper = new PDFTextStripper();
			// Sorting by position orders text by where it sits on the page rather than by
			// content-stream order, so the printed line numbers follow the visual layout.
			pdfStripper.setSortByPosition(true);
			String pages = pdfStripper.getText(document);
			// Splits on any of the three line-ending forms, so the numbering does not depend on
			// which separator the stripper writes.
			String[] lines = pages.split("\r\n|\r|\n");
			System.out.println("Reading the whole file ................");
			// Numbering starts at 1 to match the 1-based line numbers that the line-range branch
			// takes.
			int count=1;
			for (String temp:lines)
			{
				System.out.println(count+" "+temp);
				count++;
			}
			document.close();
			return;
		}
		
//-------------------------------------------------------------------------------------------
		
		//In case user has passed page number from which he wants to read the pdf file.
		else if(pageFrom!=null && pageTo==null && lineFrom==null && lineTo==null && specificPageNo==null && specificLineNo==null)
		{
			PDDocument document=PDDocument.load(file);
			PDFTextStripper tStripper=new PDFTextStripper();
			
			// With only a start page set, extraction runs from that page to the last page; page
			// numbers are 1-based.
			tStripper.setStartPage(pageFrom);
			
			String pdfFileInText=tStripper.getText(document);
			document.close();
			// The blank-line split works only on CRLF endings; with any other line ending the
			// whole extracted text stays one block.
			String lines[]=pdfFileInText.split("\\r\\n\\r\\n");//splitting by blank lines
			for(String line:lines)
			{
				System.out.println(line);
				
			}
			
		}
		
//------------------------------------------------------------------------------------------------
		
		//In case user doesn't give any pageFrom but give pageTo number
		else if(pageFrom==null && pageTo!=null && lineFrom==null && lineTo==null && specificPageNo==null && specificLineNo==null)
		{
			PDDocument doc=PDDocument.load(file);
		
			doc.setAllSecurityToBeRemoved(true);
			PDFTextStripper tStripper=new PDFTextStripper();
			
			// With only an end page set, extraction starts at page 1 and includes pageTo itself.
			tStripper.setEndPage(pageTo);
			String pdfFileInText=tStripper.getText(doc);
			doc.close();
			String lines[]=pdfFileInText.split("\\r\\n\\r\\n");//splitting by blank lines
			for(String line:lines)
			{
				System.out.println(line);
				
			}
			
		}
		
//--------------------------------------------------------------------------------------------------
		
		//In case, user give pageFrom as well as pageTO
		else if(pageFrom!=null && pageTo!=null && lineFrom==null && lineTo==null && specificPageNo==null && specificLineNo==null)
		{
			PDDocument doc=PDDocument.load(file);
			
			doc.setAllSecurityToBeRemoved(true);
			PDFTextStripper tStripper=new PDFTextStripper();
			
			// Both bounds are inclusive, so pageFrom 2 and pageTo 4 prints pages 2, 3 and 4.
			tStripper.setStartPage(pageFrom);
			tStripper.setEndPage(pageTo);
				
			String pdfFileInText=tStripper.getText(doc);
			doc.close();
			String lines[]=pdfFileInText.split("\\r\\n\\r\\n");//splitting by blank lines
		
			for(String line:lines)
			{
				System.out.println(line);
			}
			
			
		}
		
//------------------------------------------------------------------------------------------------------
		
		//In case, user has given a specific page number to be read
		else if(pageFrom==null && pageTo==null && lineFrom==null && lineTo==null && specificPageNo!=null && specificLineNo==null)
		{
			PDDocument doc=PDDocument.load(file);
			
			doc.setAllSecurityToBeRemoved(true);
			PDFTextStripper tStripper=new PDFTextStripper();
			
			// Setting the start and end to the same number limits extraction to that single page.
			tStripper.setStartPage(specificPageNo);
			tStripper.setEndPage(specificPageNo);
				
			String pdfFileInText=tStripper.getText(doc);
			doc.close();
			String lines[]=pdfFileInText.split("\\r\\n\\r\\n");//splitting by blank lines
		
			for(String line:lines)
			{
				System.out.println(line);
			}
			
		}	
		
//--------------------------------------------------------------------------------------------------------
		
		//In case user wants a specific line, the line number is read from the console.
		else if(pageFrom==null && pageTo==null && lineFrom==null && lineTo==null && specificPageNo==null && specificLineNo!=null)		
		{
			PDDocument document = PDDocument.load(file);

			document.setAllSecurityToBeRemoved(true);
			
			PDFTextStripper pdfStripper = new PDFTextStripper();
			pdfStripper.setSortByPosition(true);
			String pages = pdfStripper.getText(document);
			String lines[] = pages.split("\r\n|\r|\n");
			document.close();
			System.out.println("Enter the specific line number");
			Scanner ln=new Scanner(System.in);
			// Entering n prints lines[n-1], so 3 prints the third line; a number below 1 or above
			// the line count throws ArrayIndexOutOfBoundsException.
			int line=ln.nextInt();
			System.out.println(lines[line-1]);
		}
		
		
//-----------------------------------------------------------------------------------------------------	
	
		//In case user gives a range of line numbers (1-based, inclusive)
		else if(pageFrom==null && pageTo==null && lineFrom!=null && lineTo!=null && specificPageNo==null && specificLineNo==null)	
		{
			PDDocument document = PDDocument.load(file);

			document.setAllSecurityToBeRemoved(true);
			
			PDFTextStripper pdfStripper = new PDFTextStripper();
			pdfStripper.setSortByPosition(true);
			String pages = pdfStripper.getText(document);
			String lines[] = pages.split("\r\n|\r|\n");
			document.close();
			
			// Turns the 1-based inclusive range into array indexes, so lineFrom 2 and lineTo 4
			// prints indexes 1 to 3. The range is cut to the lines there are, and a lineFrom above
			// lineTo prints nothing.
			for(int i=Math.max(lineFrom, 1)-1;i<Math.min(lineTo, lines.length);i++)
			{
				System.out.println(lines[i]);
			}
		}
		
	}

}
