/*
 * Holds one extracted line of text together with the PDFBox positions of its characters.
 */
package RenriMex;

import java.util.List;

import org.apache.pdfbox.text.TextPosition;

class TextLine 
{
	public List<TextPosition> textPositions = null;  //TextPosition class is involved for getting positions of TextLine
	public String text = "";   //text of the line
}
