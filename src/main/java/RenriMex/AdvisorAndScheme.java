/*
 * Returns the text after the first "Advisor:" label up to the next whitespace, minus any ")", or a
 * single space when there is no label.
 */
package RenriMex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvisorAndScheme {

public String advisorAndScheme(String str) {
	
	String st=" ";
	Pattern p=Pattern.compile("Advisor(\\s?)+\\:+(\\s?.*?)\\s");
	Matcher m=p.matcher(str);
	if (m.find())
		{
		st=m.group();
		st=st.replaceAll("\\)","");
		st=st.replaceAll("Advisor(\\s?)+\\:","");
		System.out.println(st);
		
		}
	
return st;	
}
}
