/*
 * Runs the Tabula command-line jar through the Windows shell to write every table of a fixed
 * sample PDF to a CSV file, then echoes the tool's console output line by line.
 */
package RenriMex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class Tabula 
{
	
//=========================================================
//tabula_Extraction runs tabula on the statement PDF to extract its tables to CSV
//and prints the tool's output
//=========================================================
	
	public void tabula_Extraction() throws InvalidPasswordException, IOException
	{
		ProcessBuilder builder = new ProcessBuilder("cmd.exe","/c","cd \"C:\\Users\\user\\PDF READER\\tabulacheck\" && for %i in (data/pdf/samplestatement.pdf) do java -jar script/tabula-0.9.2-jar-with-dependencies.jar -n -p all -o data/csv/%~ni.csv data/pdf/samplestatement.pdf");	
		// Merging stderr into stdout lets one reader drain both streams, so the child process
		// cannot stall on a full error pipe.
		builder.redirectErrorStream(true);
			Process p = builder.start();
	        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
	        String line;
	        while (true) 
	        {
	        	line = r.readLine();
	        	// readLine returns null once the process closes its output, which ends the loop;
	        	// the exit code is never read.
	        	if (line == null) 
	        	{ 
	        		break; 
	        	}
	            System.out.println(line);
	        }
	        r.close();
	}
}
