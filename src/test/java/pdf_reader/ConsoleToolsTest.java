/*
 * Jobs 2 to 5: the console tools, answered through System.in, read from System.out.
 */
package pdf_reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import RenriMex.Coordinates_of_each_characters_in_a_line;
import RenriMex.Line_and_Page_Attributes;
import RenriMex.PasswordProtected;
import garvoVio.Extract_test_and_lineNumber;

public class ConsoleToolsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The first folio's closing line, whose two pieces drawn at x 20 and x 300 come out as one
	 * line with a single space between them.
	 */
	private static final String NAV_LINE = "Closing Unit Balance: 191.500 NAV on 31-Mar-2022: INR 45.12\n";

	@Test
	public void wordSearchProgram() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), null, "Kolkata", 2);
		String out = Statements.console(() -> Extract_test_and_lineNumber.main(new String[0]), pdf.getPath(),
				"Folio No", "End of", "3", "4");
		assertTrue(out, out.contains("Word is at position 0 on line 12\nWord is at position 0 on line 21\n"));
		assertTrue(out, out.contains("Searching for End of in file...\nWord is at position 0 on line 30\n"));
		assertTrue(out, out.endsWith("Investor\nRavi Kumar\n"));
	}

	@Test
	public void coordinatesOfALineDrawnInTwoPieces() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), null, "Kolkata", 2);
		String out = Statements.console(() -> Coordinates_of_each_characters_in_a_line.Coordinates(pdf), "NAV on", "20");
		// Position 30 is where "NAV on" starts: "Closing Unit Balance: 191.500 " has 30
		// characters, counting the gap between the pieces as one space.
		assertTrue(out, out.contains("Word is at position 30 on line 20\nWord is at position 30 on line 29\n"));
		assertTrue(out, out.contains(NAV_LINE + NAV_LINE + "[10.0,0.0,0.0,10.0,20.0,544.0]\nC\n"));
		assertTrue(out, out.contains("[10.0,0.0,0.0,10.0,300.0,544.0]\nN\n"));
		// The width 425.06 is greater than the 280 pt gap between the pieces, so it spans from the
		// first character to the end of the piece at x 300.
		assertTrue(out, out.endsWith("\nx: 20.0 y: 544.0 width: 425.05994 height: 5.78\n"));
	}

	@Test
	public void passwordProtected() throws Exception {
		File plain = Statements.pdf(dir.newFile("plain.pdf"), null, new String[] {"Plain text"});
		File locked = Statements.pdf(dir.newFile("locked.pdf"), "secret", new String[] {"Locked text"});
		// An unencrypted file gets no prompt and prints nothing.
		assertEquals("", Statements.console(() -> new PasswordProtected().addPassword(plain)));
		String out = Statements.console(() -> new PasswordProtected().addPassword(locked), "secret");
		assertTrue(out, out.contains("PASSWORD PROTECTED !!!!!!!\n\nEnter the password\nLocked text\n"));
		out = Statements.console(() -> new PasswordProtected().addPassword(locked), "wrong");
		assertTrue(out, out.endsWith("Enter the password\nException while trying to read pdf document - "
				+ "org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException: Cannot decrypt PDF, the password is incorrect\n"));
	}

	@Test
	public void readPdfFileWholeAndTypedLine() throws Exception {
		File pdf = fourPages();
		String out = Statements.console(() -> new Line_and_Page_Attributes().readPdfFile(null, null, null, null, null, null, pdf));
		assertTrue(out, out.endsWith("Reading the whole file ................\n1 Page one\n2 Page two\n3 Page three\n4 Page four\n"));
		// A non-null sixth argument makes the tool ask for one line number, here 3.
		out = Statements.console(() -> new Line_and_Page_Attributes().readPdfFile(null, null, null, null, null, 1, pdf), "3");
		assertEquals("Enter the specific line number\nPage three\n", out);
	}

	@Test
	public void readPdfFilePagesAndLineRange() throws Exception {
		File pdf = fourPages();
		// A lone start page runs to the end, a lone end page starts at page 1, both together give
		// an inclusive range, and the line range and single page work the same way.
		assertEquals("two three four", pages(pdf, 2, null, null, null, null));
		assertEquals("one two", pages(pdf, null, 2, null, null, null));
		assertEquals("two three", pages(pdf, 2, 3, null, null, null));
		assertEquals("three", pages(pdf, null, null, null, null, 3));
		assertEquals("two three", pages(pdf, null, null, 2, 3, null));
	}

	private File fourPages() throws Exception {
		return Statements.pdf(dir.newFile("pages.pdf"), null, new String[] {"Page one"}, new String[] {"Page two"},
				new String[] {"Page three"}, new String[] {"Page four"});
	}

	/**
	 * Runs the tool with no answers typed and lists, in page order, which page texts appear
	 * anywhere in the output; order and repeats in the output are not checked.
	 */
	private static String pages(File pdf, Integer pageFrom, Integer pageTo, Integer lineFrom, Integer lineTo,
			Integer specificPageNo) throws Exception {
		String out = Statements.console(() -> new Line_and_Page_Attributes().readPdfFile(pageFrom, pageTo, lineFrom,
				lineTo, specificPageNo, null, pdf));
		String seen = "";
		for (String page : new String[] {"one", "two", "three", "four"})
			seen += out.contains("Page " + page) ? " " + page : "";
		return seen.trim();
	}
}
