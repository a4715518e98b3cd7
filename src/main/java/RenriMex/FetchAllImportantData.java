/*
 * Pulls account data out of a PDF statement, one label per call to fetchAllData: the statement
 * period from the second line, a name or address from a second text file, or, for "Folio", each
 * folio block's advisor, scheme, product and transaction columns. fetchAllData first writes the
 * sorted text to a .txt file beside the PDF. findText1 then records the line numbers where the
 * label occurs in that file, and readLine fetches each numbered line again from the PDF. Results
 * collect in public lists that grow with each call, and the static fields are shared by all
 * instances.
 */
package RenriMex;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.xml.sax.SAXException;

import garvoVio.PanNoSearch;
import garvoVio.ReadSelectedpdf;

import pdf_reader.PdfReaderOut;

public class FetchAllImportantData {
	
	/**
	 * Holds one inner list per folio block with every line read between its header and the next
	 * header or a NAV line. It is filled from list at the end of a Folio run.
	 */
	public List<List<String>> folioList=new ArrayList<List<String>>();
	/**
	 * These six lists are parallel, with one inner list per folio block. Inside a block, index i
	 * of each refers to the same transaction line, with null where that column is missing.
	 */
	public List<List<String>> transactionDate=new ArrayList<List<String>>();
	public List<List<String>> transactionDetail=new ArrayList<List<String>>();
	public List<List<String>> transactionAmount=new ArrayList<List<String>>();
	public List<List<String>> transactionUnits=new ArrayList<List<String>>();
	public List<List<String>> transactionPrice=new ArrayList<List<String>>();
	public List<List<String>> transactionUnitBalance=new ArrayList<List<String>>();
	public List<List<String>> list=new ArrayList<List<String>>();
	
	/**
	 * Holds the one-based .txt line numbers of lines containing "Folio", in file order. They mark
	 * the folio blocks.
	 */
	public List<Integer> ls=new ArrayList<Integer>();
	/**
	 * Holds line numbers for any label other than "Folio" and "PAN:".
	 */
	public List<Integer> ls1=new ArrayList<Integer>();
	/**
	 * Holds line numbers of lines containing "PAN:".
	 */
	public List<Integer> ListforPan=new ArrayList<Integer>();
	/**
	 * These fields are static, so every instance and every call shares and overwrites them.
	 */
	public static List<String> mutualFund=new ArrayList<String>();
	public static StringBuffer address=new StringBuffer();
	public  static String name;
	public static String fromdate;
	public static String todate;

/**
 * Set from each folio header line in turn, so the last header's result remains.
 */
public String panNo;

/**
 * advisor, scheme and product each get one entry per line with an advisor label, in block order.
 */
public List<String> advisor=new ArrayList<String>();
public List<String> scheme=new ArrayList<String>();

public List<String> product=new ArrayList<String>();
public List<String> panStatus=new ArrayList<String>();
public List<String> kycStatus=new ArrayList<String>();
	
	/**
	 * Holds the .txt path for the PDF and the same path with ".txt" turned into "1.txt".
	 * fetchAllData sets both, and findText1 and countLinesOld read the first.
	 */
	static String pathToWriteText,pathToWriteText1;
	/**
	 * str picks the work: "Name", "Address", "Folio", or any other text to search for in the file.
	 */
	public void fetchAllData(File file,String str) throws InvalidPasswordException, IOException, SAXException, JAXBException
	{
		
		List<String> listdata=new ArrayList<String>();
	
		
			pathToWriteText=file.getPath();
			pathToWriteText=pathToWriteText.replaceFirst("(?i)\\.pdf$", "")+".txt";
			// String.replace changes every ".txt", so "a.txt" gives "a1.txt".
			pathToWriteText1=pathToWriteText.replace(".txt", "1.txt");
		  
			try (PDDocument doc = PDDocument.load(file)) {
			doc.setAllSecurityToBeRemoved(true);
			PDFTextStripper pdfStripper = new PDFTextStripper();

			
			pdfStripper.setSortByPosition(true);

		String	pages = pdfStripper.getText(doc);
			PrintWriter pw = new PrintWriter(new FileWriter(pathToWriteText));
			pw.write(pages);
			pw.close();
			
		 
		} 
			
			catch (Exception e) {
				
				// The first load fails on a protected file, so it is retried with the shared
				// password; if that also fails the error goes to the caller.
				try (PDDocument doc = PDDocument.load(file,PdfReaderOut.pass)) {
			    
					doc.setAllSecurityToBeRemoved(true);
					PDFTextStripper pdfStripper=new PDFTextStripper();
					pdfStripper.setSortByPosition(true);
					String pages = pdfStripper.getText(doc);
					PrintWriter pw = new PrintWriter(new FileWriter(pathToWriteText));
					pw.write(pages);
					pw.close();
					
			
					
				}
					catch(Exception ex)
					{
					throw ex;
					}
				}
					
			
			// the second line of the statement holds the period as "from to to"
			 String fromdateTodate=readLine(file,2);
			 // Words 0 and 2 are taken, so "A To B" gives fromdate A and todate B, and a line with
			 // fewer than three words throws ArrayIndexOutOfBoundsException.
			 String fromtodate[]=fromdateTodate.split(" ");
			 fromdate=fromtodate[0];
			 todate=fromtodate[2];
			
		ReadSelectedpdf.readSelected(file);
		
			// Reads the "1.txt" file after readSelected. A read error is printed, and listdata
			// keeps the lines read so far.
			File file1=new File(pathToWriteText1);
			
			try (BufferedReader br=new BufferedReader(new FileReader(file1)))
			{
			String a;
			while ((a=br.readLine())!=null)
			{
				listdata.add(a);
			}
			}
			catch(IOException e)
			{
			e.printStackTrace();
			}
		
		// Name and Address take fixed line positions from listdata, while other labels go through
		// findText1 first.
		if (str.equals("Name"))
		{
			name=addressAndName(listdata,"name");
		}
		else if (!str.equals("Address"))
		{
		findText1(str);	
	
		// Each header line is fetched again from the PDF, and for "Folio" it yields the KYC and
		// PAN status and the PAN number.
		for (int lineNo:ls)				
			{

			String lineText= readLine(file,lineNo);
			
				if (str.equals("Folio"))
					
				{
				KycStatus kyc=new KycStatus();
				String lineKycStatus=kyc.kycStatus(lineText);
				if (lineKycStatus!=" ")
					kycStatus.add(lineKycStatus);
				PanStatus pan=new PanStatus();
				String linePanStatus=pan.panStatus(lineText);
				if (linePanStatus!=" ")
					panStatus.add(linePanStatus);
				 
				PanNoSearch panSearch=new PanNoSearch();
					panNo=panSearch.panNoSearchInLine(lineText);
			
				}
			}
		}
		else
		{
				address=new StringBuffer(addressAndName(listdata,"address"));
		}
		
		if (str.equals("Folio") && !ls.isEmpty())
		{
			// The pair (nextitem1, nextitem2) marks the current block and the following header, or
			// the end of the text file after the last header, as with a single folio.
			ListIterator<Integer> li=ls.listIterator();
			int nextitem1=li.next();
			int nextitem2=li.hasNext() ? li.next() : countLinesOld();
		
			// Each pass handles one block and then moves the pair on to the next header, so li and
			// this loop step through ls together.
			for(int folioLine:ls)
			{
			
				List<String> foliodetail=new ArrayList<String>();
				List<String> transaction_Date=new ArrayList<String>();
					List<String> transaction_Amount=new ArrayList<String>();
						List<String> transaction_Units=new ArrayList<String>();
							List<String> transaction_Price=new ArrayList<String>();
								List<String> transaction_Unit_Balance=new ArrayList<String>();
									List<String> transaction_Details =new ArrayList<String>();
		
			
				// lines between this folio header and the next one
				for (int i=nextitem1+1;i<nextitem2;i++)
				{
				
					// Each call loads and extracts the whole PDF again.
					String st=readLine(file,i);
					
					String[] words=st.split(" ");
				AdvisorAndScheme advisorAndScheme=new AdvisorAndScheme();
				String lineAdvisor=advisorAndScheme.advisorAndScheme(st);
				if (lineAdvisor!=" ")
				{
					advisor.add(lineAdvisor);
				
					// A line with an advisor label also gives the product code before the first
					// "-" and the scheme before the first "(". "P12-Equity Fund(Advisor: X) more"
					// gives product "P12" and scheme " Equity Fund", with the leading "-" blanked.
					String[] schemePart=st.split("\\(");
			        String[] productCode=st.split("\\-");
			        product.add(productCode[0]);
			        String Scheme=schemePart[0].replace(productCode[0], "");
			       
			         StringBuilder SchemeCode =new StringBuilder(Scheme);
			         SchemeCode.setCharAt(0, ' ');
			         
			          scheme.add(SchemeCode.toString()); 
		        
				}
			
				boolean hasTransactionDate=false;
				boolean navcheck=false;
				NavOn nav=new NavOn();
				// A line for which NavOnCheck is true ends this block before that line is stored
				// in foliodetail.
				navcheck=nav.NavOnCheck(st);
				if (navcheck==true)
					break;
					
				TransactionDateFinder dateFinder = new TransactionDateFinder();
				hasTransactionDate=dateFinder.TransactionsDate(st);
				// Only lines that TransactionDateFinder accepts are parsed, and among those, lines
				// whose first word is "Entry" are skipped.
				if(hasTransactionDate==true)
				{	
					
					if(!(words[0].equals("Entry")))
					{
					AmountDetail details=new AmountDetail();
					System.out.println(details.amountAndPriceDetail(st));
					
						
						// A full row holds date, amount, units, price, unit balance and
						// description at indexes 0 to 5. get(5) runs first, so a shorter list
						// throws before anything is added, and the six lists stay the same length.
						try
						{
								transaction_Details.add(details.amountAndPriceDetail(st).get(5));
							
								// Bracketed figures become negative, so "(1,234.50)" gives
								// "-1,234.50", and commas stay.
								String unitBalance=details.amountAndPriceDetail(st).get(4).replace("(", "-");
								unitBalance=unitBalance.replace(")","");
								
							transaction_Unit_Balance.add(unitBalance);
							
							String price=details.amountAndPriceDetail(st).get(3).replace("(", "-");
							price=price.replace(")","");
							
							transaction_Price.add(price);
							String units=details.amountAndPriceDetail(st).get(2).replace("(", "-");
							units=units.replace(")", "");
							
							transaction_Units.add(units);
							String amount=details.amountAndPriceDetail(st).get(1).replace("(", "-");
							amount=amount.replace(")", "");
							
							transaction_Amount.add(amount);
							transaction_Date.add(details.amountAndPriceDetail(st).get(0));
							
						}
						
						catch(Exception e)
						{
							
							// Shorter rows fill the missing columns with null. Two parts are date
							// and description, three add the amount at index 1, and four take the
							// amount from index 2. A five-part list matches no case and adds
							// nothing.
							if (details.amountAndPriceDetail(st).size()==2)
							{
								transaction_Date.add(details.amountAndPriceDetail(st).get(0));
								transaction_Details.add(details.amountAndPriceDetail(st).get(1));
								
								transaction_Amount.add(null);
								transaction_Units.add(null);
								transaction_Price.add(null);
								transaction_Unit_Balance.add(null);		
							}
							
							if(details.amountAndPriceDetail(st).size()==4)
							{
								
								transaction_Date.add(details.amountAndPriceDetail(st).get(0));
								transaction_Details.add(details.amountAndPriceDetail(st).get(3));
								transaction_Amount.add(details.amountAndPriceDetail(st).get(2).replace("(", "-").replace(")", ""));
								
								transaction_Units.add(null);
								transaction_Price.add(null);
								transaction_Unit_Balance.add(null);
							}
							
							if(details.amountAndPriceDetail(st).size()==3)
							{
								
								transaction_Date.add(details.amountAndPriceDetail(st).get(0));
								transaction_Details.add(details.amountAndPriceDetail(st).get(2));
								transaction_Amount.add(details.amountAndPriceDetail(st).get(1).replace("(", "-").replace(")", ""));
								
								transaction_Units.add(null);
								transaction_Price.add(null);
								transaction_Unit_Balance.add(null);
							}
						
						}	
			
						
					}
					
				}
				

			
				// Every line up to a NAV line goes into the block's raw lines, whether it is a
				// transaction or not.
				foliodetail.add(st);
					
				}
				transactionDate.add(transaction_Date);
				transactionDetail.add(transaction_Details);
				transactionAmount.add(transaction_Amount);
				transactionUnits.add(transaction_Units);
				transactionPrice.add(transaction_Price);
				transactionUnitBalance.add(transaction_Unit_Balance);
				System.out.println(transactionDate);
				
				list.add(foliodetail);
				
				// Stops after the block that ends at the file's line count, since there is no
				// later header to move to.
				if(nextitem2==countLinesOld())
				{
					break;
				}
			
				
				nextitem1=nextitem2;
				if(li.hasNext())
				{
				nextitem2=li.next();
				}
				else
				{
					nextitem2=countLinesOld();
				}
				
			
				
			}
		
	
			// folioList receives the same inner list objects that list holds, not copies.
			folioList.addAll(list);
			
		
	}
		
	}

	
	/**
	 * Scans the .txt file and appends the one-based number of every line containing the string: to
	 * ls for "Folio", to ListforPan for "PAN:", or to ls1 for anything else. Repeated calls append
	 * again, and IO errors are ignored.
	 */
	private void findText1(String  searchFromWord) {
		try {
		
			{
			
			BufferedReader bf=new BufferedReader( new FileReader(pathToWriteText));
			String line1;
			
		int linecount1=0;
		System.out.println("Searching for "+searchFromWord+" in file...");
		if (searchFromWord.equals("PAN:"))
	{
		
		while((line1=bf.readLine())!=null)	
		{
			linecount1++;
			int indexfound1=line1.indexOf(searchFromWord);
			if(indexfound1>-1)
			{
			    ListforPan.add(linecount1);
			}
		}
		
	}
		
		else if(searchFromWord.equals("Folio"))
		{
			while((line1=bf.readLine())!=null)	
			{
				linecount1++;
				int indexfound1=line1.indexOf(searchFromWord);
				if(indexfound1>-1)
				{
				    ls.add(linecount1);
				}
			}
			
		}
		else
		{
			while((line1=bf.readLine())!=null)	
			{
				linecount1++;
				int indexfound1=line1.indexOf(searchFromWord);
				if(indexfound1>-1)
				{
				   ls1.add(linecount1);
				}
			}
			
		}
bf.close();			
			
				}
			}
	catch(IOException e) {
	}
}

		/**
		 * Loads and extracts the whole PDF on each call and returns line line1, counted from one.
		 * Any failure, including a number outside the lines, retries with PdfReaderOut.pass, and
		 * if that also fails the result is a single space.
		 */
		private String readLine(File file, int line1) throws InvalidPasswordException, IOException {
		
			String lineText=" ";
			try (PDDocument document = PDDocument.load(file))
			{
			document.setAllSecurityToBeRemoved(true);
			
			
			  
			PDFTextStripper pdfStripper = new PDFTextStripper();
			pdfStripper.setSortByPosition(true);
			String pages= pdfStripper.getText(document);
			String lines[] = pages.split("\r\n|\r|\n");
			 lineText=lines[line1-1];
			}
			catch(Exception e)
			{
				try (PDDocument document1 = PDDocument.load(file,PdfReaderOut.pass))
				{
					document1.setAllSecurityToBeRemoved(true);
			        
			        PDFTextStripper pdfStripper = new PDFTextStripper();
					pdfStripper.setSortByPosition(true);
					String pages;
					pages = pdfStripper.getText(document1);
					
					String lines[] = pages.split("\r\n|\r|\n");
					lineText=lines[line1-1];
			        
				}
				catch(Exception ex)
				{
					
				}
			}
			return lineText;
		
		
		}
	
		
	/**
	 * Loads the PDF, passes the line number to writeString and closes the document in finally.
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
	 * Runs myStripper over every page and takes the chosen one-based line from its lines list. It
	 * prints each glyph's matrix, its character and the running x bounds, then the line's box,
	 * built as in the coordinates class.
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
		               
		                System.out.println("the line that I want to get the coordinates of each characters");
		                TextLine line=stripper.lines.get(line1-1);
		                System.out.println( line.text);
		         // -1 means no glyph seen yet, and null positions are skipped.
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
		                	   
		                	   System.out.println("x and y coordinate");
		                	  
		                	   System.out.println(minx);
		                	   System.out.println(maxx);
		                	   System.out.println(minx-maxx);
		                
		                 
		                  }
		             // Glyphs at x 50, 56 and 62 with last width 6 give x 50 and width 62-50+6 =
		             // 18. An empty position list makes get(0) throw.
		             TextPosition firstPosition = line.textPositions.get(0);
		             TextPosition lastPosition = line.textPositions.get(line.textPositions.size()-1);
		                
		              float x =  minx;
		             float y = firstPosition.getTextMatrix().getTranslateY();
		           float w =  maxx - minx + lastPosition.getWidth();
		             float h = lastPosition.getHeightDir();

		             System.out.println("x: "+x+" y: "+y+" width: "+w+" height: "+h);
		                 
	}

	
	/**
	 * Counts '\n' bytes in the .txt file, 1024 bytes at a time. A non-empty file with none counts
	 * as 1, and an empty file as 0. A last line without a newline is not counted, so "a\nb" gives
	 * 1.
	 */
	public static int countLinesOld() throws IOException {
	    InputStream is = new BufferedInputStream(new FileInputStream(pathToWriteText));
	    try {
	        byte[] c = new byte[1024];
	        int count = 0;
	        int readChars = 0;
	        boolean empty = true;
	        while ((readChars = is.read(c)) != -1) {
	            empty = false;
	            for (int i = 0; i < readChars; ++i) {
	                if (c[i] == '\n') {
	                    ++count;
	                }
	            }
	        }
	        return (count == 0 && !empty) ? 1 : count;
	    } finally {
	        is.close();
	    }
	}


	/**
	 * Takes fixed positions from the "1.txt" lines: the name is index 1, and the address joins
	 * indexes 2 to 6 as "L2,L3,L4, L5, L6". Fewer than seven lines throws
	 * IndexOutOfBoundsException, and any other type returns an empty string.
	 */
	private String addressAndName(List<String> data, String type) throws InvalidPasswordException, IOException
	{
		String val="";
		
		if(type.equalsIgnoreCase("name"))
			val=data.get(1);
		if(type.equalsIgnoreCase("address"))
			
			val=data.get(2)+","+data.get(3)+","+data.get(4)+", "+data.get(5)+", "+data.get(6);
		return val;
	}

}
