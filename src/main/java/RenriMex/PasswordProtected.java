/*
 * Detects an encrypted PDF by first trying to open it with no password. If that fails, it asks for
 * a password on the console and prints the document's full text. Any IOException on the first load
 * leads to the prompt, including the InvalidPasswordException subclass.
 */
package RenriMex;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;

public class PasswordProtected
{
	
//=========================================================================
//addPassword() -: checks whether the PDF file is password protected; if so,
//asks for the password and prints the decrypted text
//=========================================================================
	
	public void addPassword(File file) throws InvalidPasswordException,IOException 
	{
		try 
		{
			// File is not encrypted, nothing to do
			PDDocument.load(file).close();
		}
		catch (IOException e1) 
		{
			System.out.println("!!!!!! IT IS FOUND TO BE PASSWORD PROTECTED !!!!!!!\n");
			// File is encrypted
			System.out.println("Enter the password");
			Scanner input=new Scanner(System.in);
			String password=input.nextLine();
            // try-with-resources closes the document once its text is printed, and also when
            // extraction throws.
            try (PDDocument document = PDDocument.load(file,password)) 
            {
            	 // Remove all security from the loaded document
                document.setAllSecurityToBeRemoved(true);
                PDFTextStripper reader = new PDFTextStripper();
                // No page bounds are set, so every page is extracted.
                String pageText = reader.getText(document);
                System.out.println(pageText);
            }
            catch (IOException ex)
            {
            	System.err.println("Exception while trying to read pdf document - " + ex);
            }
		}
	}
	
	
		
}
