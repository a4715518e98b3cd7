/*
 * Reports whether statement text contains the exact phrase "NAV on" and logs a message when it
 * does.
 */
package RenriMex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavOn 
{
	
//=========================================================
//NavOnCheck() : checks the nav on and returns in its boolean presence	
//=========================================================
	
	public boolean NavOnCheck(String st)
	{
		boolean check=false;
		// The match is literal and case-sensitive, so "NAV On" or "nav on" gives false.
		Pattern p=Pattern.compile("NAV on");
		Matcher m=p.matcher(st);
		if(m.find())
		{
			check=true;
			System.out.println("nav on present");
		}
		return check;
	}
	
}
