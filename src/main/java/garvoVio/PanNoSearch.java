/*
 * Returns the token after the first "PAN" label, e.g. "PAN: AB12 z" gives " AB12 ". It returns a
 * single space when no whitespace follows the token.
 */
package garvoVio;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanNoSearch {
	public String panNoSearchInLine(String st){
		String str = " ";
		Pattern p = Pattern.compile("PAN+(\\s?)(\\:?)+(\\s?.*?)\\s");
		Matcher m = p.matcher(st);
		if (m.find()){
			str = m.group();
			str = str.replaceAll("PAN+(\\s?)(\\:?)", "");
		}
		return str;
	}
}
