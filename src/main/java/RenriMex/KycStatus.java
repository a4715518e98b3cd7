/*
 * Pulls the short status code that follows a "KYC:" label out of a block of statement text.
 */
package RenriMex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KycStatus 
{
	
//===================================================================================================
//kycStatus() : This functions will give you KYC status by scanning paragraph	
//===================================================================================================
	
	public String kycStatus(String st)
	{
		Pattern p=Pattern.compile("KYC+(\\s?):+(\\s?)[a-zA-Z]{1,3}");
		Matcher m=p.matcher(st);
		// With no match the method returns this single space, never null.
		String str=" ";
		if(m.find())
		{
			str=m.group();
			// Removes the label and colon but keeps any space after the colon, so "KYC: OK" gives
			// " OK"; only the first match is used.
			str=str.replaceAll("KYC+(\\s?):", "");
		}
		return str;
	}
}
