/*
 * Reports whether a text contains a date written as two digits, a hyphen, letters for the month, a
 * hyphen and a four-digit year.
 */
package RenriMex;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransactionDateFinder 
{


//=========================================================================================
//TransactionDate will check whether Date of transaction if present, otherwise it will skip
//=========================================================================================

	public boolean TransactionsDate(String text) throws IOException 
	{
		boolean datefinder = false;
		int length= text.length();
		// Texts of 28 characters or fewer are rejected without any search.
		if(length>28)
		{
		// The letter part needs three or more letters, so a full month name matches as well as a
		// three-letter abbreviation.
		Pattern p=Pattern.compile("\\d{2}+\\-[a-zA-Z][a-zA-Z][a-zA-Z]+-\\d{4}");
		Matcher m=p.matcher(text);
		while(m.find()) 
		{ 
			datefinder=true;
			System.out.println("date is finded = " + datefinder);
		}
		return datefinder;
		}
		else 
		{
			return datefinder;
		}
	}
}
