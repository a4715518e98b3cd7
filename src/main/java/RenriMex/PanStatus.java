/*
 * Pulls the short status code after a "PAN:" label out of statement text and keeps the last one
 * when there are several.
 */
package RenriMex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanStatus 
{
	
//=================================================================================================================
//panStatus() : It will give you pan status by scanning paragraph
//=================================================================================================================	
	
	public String panStatus(String st)
	{
		String str=" ";
		Pattern p=Pattern.compile("PAN+(\\s?):+(\\s?)[a-zA-Z]{1,3}");  //(\s?) allows an optional space
		Matcher m=p.matcher(st);
		// Each match overwrites str, so the last label wins; with no match the single-space
		// default is returned, never null.
		while(m.find())
		{
			str=m.group();
			str=str.replaceAll("PAN+(\\s?):", "");
		}
		return str;
	}
}
