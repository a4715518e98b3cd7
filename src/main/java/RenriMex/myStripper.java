/*
 * A PDFTextStripper that also keeps, after getText, one TextLine for each line of the text it
 * writes, in order across pages, with that line's text and the positions of its characters.
 */
package RenriMex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

public class myStripper extends PDFTextStripper
{
	public List<TextLine> lines = new ArrayList<TextLine>();
	private TextLine line = newLine();

	public myStripper() throws IOException
	{
		super();
	}

	// Pieces of one line, even far apart on the page, are written before its line separator.
	@Override
	protected void writeString(String text, List<TextPosition> textPositions) throws IOException
	{
		super.writeString(text, textPositions);
		line.text += text;
		line.textPositions.addAll(textPositions);
	}

	@Override
	protected void writeWordSeparator() throws IOException
	{
		super.writeWordSeparator();
		line.text += getWordSeparator();
	}

	@Override
	protected void writeLineSeparator() throws IOException
	{
		super.writeLineSeparator();
		endLine();
	}

	// The page end is a line separator too, so the last line of each page ends here.
	@Override
	protected void writePageEnd() throws IOException
	{
		super.writePageEnd();
		endLine();
	}

	private void endLine()
	{
		lines.add(line);
		line = newLine();
	}

	private static TextLine newLine()
	{
		TextLine line = new TextLine();
		line.textPositions = new ArrayList<TextPosition>();
		return line;
	}
}
