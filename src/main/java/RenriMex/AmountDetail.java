/*
 * Splits one statement line into a list: the first hyphenated date (two digits, a word of three or
 * more letters, four digits), then each decimal number in order, and last the leftover description
 * text.
 */
package RenriMex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmountDetail {

	public List<String> amountAndPriceDetail(String st) {
		
		List<String> detail=new ArrayList<String>();
	// A match needs a decimal point and may keep one leading space, "-" or "(" and one trailing
	// ")" or space, so "(1,234.50)" is stored as is.
	Pattern p=Pattern.compile("[\\s?|\\-?|\\(?]{0,1}+\\d+(,\\d{1,3})*(\\.)+(\\d+)+[\\)?|\\s?]{0,1}");
	Pattern p2=Pattern.compile("\\d{2}+\\-[a-zA-Z][a-zA-Z][a-zA-Z]+-\\d{4}");
	Matcher m2=p2.matcher(st);
	if (m2.find())
	{	
		detail.add(m2.group());
	}
	Matcher m=p.matcher(st);
	String str=" ";
	while (m.find()) 
		{
		
			System.out.println("\nlist of detail");
			System.out.println(m.group());
			
			detail.add(m.group());
			str+=m.group()+" ";			
		}
	// Reading m2.group() here needs the date match above, since group() without a match throws
	// IllegalStateException.
	String transactionDetail=st.replace(m2.group(),"");
	String trDetails[]=str.split(" ");
	
	// strip the trailing numeric columns so only the description text remains
	if(detail.size()>=5)
	{	
	
		transactionDetail=transactionDetail.replace(detail.get(detail.size()-1), "");
		transactionDetail=transactionDetail.replace(detail.get(detail.size()-2), "");
	
		
		
		transactionDetail=transactionDetail.replace(detail.get(detail.size()-3), "");
		transactionDetail=transactionDetail.replace(detail.get(detail.size()-4), "");
	
	}
	
	else
		{
			// An empty list makes get(-1) throw, and the catch leaves the text unchanged.
			try
			{	
				transactionDetail=transactionDetail.replace(detail.get(detail.size()-1), "");
			}
			catch(Exception e)
			{
			}
		}
	detail.add(transactionDetail);
	
	return detail;	
	
	}
	
}
