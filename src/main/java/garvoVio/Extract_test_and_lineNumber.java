/*
 * Interactive console tool. It asks for a PDF path, strips the whole PDF to text with PDFBox and
 * writes it to a fixed converted.txt path. It then asks for two strings and prints the line and
 * column of each line where each string occurs in that file. Last, it prints a line range the user
 * chooses. The two searches read the file that main wrote, so the write must come first. readLine
 * extracts the PDF again with the same sort setting, so the line numbers it uses agree with those
 * the searches print.
 */
package garvoVio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;

public class Extract_test_and_lineNumber {

	@SuppressWarnings("resource")
	public static void main(String[] args) throws InvalidPasswordException, IOException {
		
	Scanner input = new Scanner(System.in);
		
	System.out.println("Enter the path of the PDF file from which you want to search a specific string/word");
	String link = input.nextLine();
	
	File file = new File(link);
	
	try {
        
        PDDocument doc = PDDocument.load(file);
        doc.setAllSecurityToBeRemoved(true);
        
        PDFTextStripper pdfStripper = new PDFTextStripper();
        // Orders the text by its position on the page rather than by content-stream order.
        pdfStripper.setSortByPosition(true);
        
        String pages = pdfStripper.getText(doc);
        doc.close();
        
        // findText1 and findText2 read this same hard-coded path, so all three must change
        // together.
        PrintWriter pw = new PrintWriter(new FileWriter("C:\\Users\\user\\Documents\\Important files\\Internship\\Test files\\converted.txt"));
        pw.write(pages);
        
        pw.close();
        
    } catch(IOException e) {
        throw e;
    }
	
	System.out.println("Enter the 1st word/string from which is to be searched");
	String searchFromWord = input.nextLine();
	System.out.println("Enter the 2nd word/string upto to be searched");
	
	String searchToWord = input.nextLine();
	
	// The two searches are independent: each one prints its own hits, and neither one limits the
	// other or the later line range.
	findText1(searchFromWord);
	findText2(searchToWord);
	
	
	readLine(file);
	
	}

	@SuppressWarnings("resource")
	private static void findText1(String searchFromWord) {
		try {
    		
			BufferedReader bf = new BufferedReader(new FileReader("C:\\Users\\user\\Documents\\Important files\\Internship\\Test files\\converted.txt"));
			
			String line1 = null;
			int linecount1 = 0;
			
			int indexfound1;
			
			System.out.println("Searching for " + searchFromWord + " in file...");
			while((line1 = bf.readLine()) != null) {
				linecount1++;
				
				indexfound1 = line1.indexOf(searchFromWord);
				
				if( indexfound1 > -1) {
				System.out.println("Word is at position " + indexfound1
				 + " on line " + linecount1);
				}
			}
			bf.close();
			
		}
		catch(IOException e) {
		System.out.println("IO Error Occurred: " + e.toString());
		}
	}
	
	/**
	 * Same scan as findText1, for the second string.
	 */
	@SuppressWarnings("resource")
	private static void findText2(String searchToWord) {
		try {
    		
			BufferedReader bf = new BufferedReader(new FileReader("C:\\Users\\user\\Documents\\Important files\\Internship\\Test files\\converted.txt"));
			
			String line1 = null;
			int linecount1 = 0;
			
			int indexfound1;
			
			System.out.println("Searching for " + searchToWord + " in file...");
			while((line1 = bf.readLine()) != null) {
				linecount1++;
				
				indexfound1 = line1.indexOf(searchToWord);
				
				if( indexfound1 > -1) {
				System.out.println("Word is at position " + indexfound1
				 + " on line " + linecount1);
				}
			}
			bf.close();
		}
		catch(IOException e) {
		System.out.println("IO Error Occurred: " + e.toString());
		}
	}
	
	
	
	

	private static void readLine(File file) throws InvalidPasswordException, IOException{
		
	
	PDDocument document = PDDocument.load(file);
	document.setAllSecurityToBeRemoved(true);
	
	PDFTextStripper pdfStripper = new PDFTextStripper();
    pdfStripper.setSortByPosition(true);
    
    String pages = pdfStripper.getText(document);
    document.close();
    
    // Splits on Windows, old Mac and Unix line endings; String.split drops trailing empty lines.
    String[] lines = pages.split("\r\n|\r|\n");
    
    System.out.println("enter the line number from which you want to read");
    Scanner input = new Scanner(System.in);
    // nextInt throws InputMismatchException if the input is not an integer.
    int from = input.nextInt();
    
    System.out.println("enter the line number upto which you want to read");
    // Example: with 7 lines, from=0 and to=10 prints indices 0 to 6, which is every line; from
    // greater than to prints nothing.
    int to = input.nextInt();
    
    
    // line numbers are 1-based and inclusive; the range is cut to the lines there are
    for (int i = Math.max(from, 1)-1; i < Math.min(to, lines.length); i++){
    	System.out.println(lines[i]);
    }
    
    
    
	}

}
