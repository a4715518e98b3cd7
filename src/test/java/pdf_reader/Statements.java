/*
 * Test helper: writes statement PDFs with PDFBox in the shape that shared/STATEMENT.md describes,
 * and types answers on System.in one line per read, as a terminal does.
 */
package pdf_reader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class Statements {

	/**
	 * Writes each page's lines from 20 pt below its top, 12 pt apart, at x 20; a tab in a line
	 * starts a second piece of it at x 300.
	 */
	public static File pdf(File file, String password, String[]... pages) throws IOException {
		try (PDDocument doc = new PDDocument()) {
			for (String[] lines : pages) {
				PDPage page = new PDPage();
				doc.addPage(page);
				try (PDPageContentStream out = new PDPageContentStream(doc, page)) {
					float y = page.getMediaBox().getHeight() - 20;
					for (String line : lines) {
						String[] pieces = line.split("\t");
						for (int i = 0; i < pieces.length; i++) {
							out.beginText();
							out.setFont(PDType1Font.HELVETICA, 10);
							out.newLineAtOffset(20 + 280 * i, y);
							out.showText(pieces[i]);
							out.endText();
						}
						y -= 12;
					}
				}
			}
			if (password != null) {
				StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
				policy.setEncryptionKeyLength(128);
				doc.protect(policy);
			}
			doc.save(file);
		}
		return file;
	}

	/** A statement of the given folios for an investor living in city. */
	public static File statement(File file, String password, String city, int folios) throws IOException {
		List<String> lines = new ArrayList<>(Arrays.asList("Consolidated Account Statement",
				"01-Apr-2021 To 31-Mar-2022", "Investor", "Ravi Kumar", "12 Park Street", "Flat 4B", city,
				"West Bengal", "700016", "Email: ravi.kumar@example.com", "Mobile: 9876543210"));
		for (int i = 1; i <= folios; i++) {
			lines.addAll(Arrays.asList("Folio No: 1234567" + i + " / 80 PAN: ABCDE1234F KYC: OK PAN: OK",
					"P0" + i + "RG-Alpha Fund " + i + " - Growth (Advisor: ARN-10" + i + ") Registrar : CAMS",
					"Opening Unit Balance: 10" + i + ".500",
					"01-Apr-2021 Purchase " + i + ",000.00 120.000 41.6667 220.500",
					"15-Jun-2021 Redemption (1,000.00) (24.000) 41.6667 196.500",
					"20-Jul-2021 *** Address Updated from KYC ***",
					"05-Aug-2021 Stamp Duty Reversal (12.50)",
					"Entry Load: NIL on 01-Apr-2021 Exit Load 1%",
					"Closing Unit Balance: 19" + i + ".500\tNAV on 31-Mar-2022: INR 45.12"));
		}
		lines.add("End of Statement");
		return pdf(file, password, lines.toArray(new String[0]));
	}

	/** Runs the tool with the answers typed on System.in and returns what it printed on System.out and System.err. */
	public static String console(Tool tool, String... answers) throws Exception {
		byte[] typed = (String.join("\n", answers) + "\n").getBytes();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				int n = 0;
				while (n < len && pos < count && (n == 0 || buf[pos - 1] != '\n'))
					b[off + n++] = buf[pos++];
				return n == 0 ? -1 : n;
			}

			@Override
			public synchronized int available() {
				return 0;
			}
		});
		PrintStream err = System.err;
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		try {
			tool.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	public interface Tool {
		void run() throws Exception;
	}
}
