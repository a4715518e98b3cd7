/*
 * Extracts the text of one fixed rectangle from a PDF with PDFBox and writes it to a text file
 * beside the PDF. A first attempt loads the file with no password. If anything in that attempt
 * throws, the whole extraction is repeated with the password held in PdfReaderOut.pass, so
 * pdfObject must have stored that password before this runs on an encrypted file. The output name
 * keeps the PDF path and appends "1.txt".
 */
package garvoVio;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.text.PDFTextStripperByArea;

import pdf_reader.PdfReaderOut;

public class ReadSelectedpdf {

	public static void readSelected(File fileToBeUsed) throws IOException {

		String pdfPath = fileToBeUsed.getPath();
		// Only the extension is replaced, in any case, so "a/stmt.pdf" becomes "a/stmt1.txt".
		String pathToWriteText = pdfPath.replaceFirst("(?i)\\.pdf$", "") + "1.txt";

		try (PDDocument document = PDDocument.load(fileToBeUsed)) {
			PDFTextStripperByArea stripper = new PDFTextStripperByArea();
			// Orders the extracted text by its position on the page instead of the order it
			// appears in the content stream.
			stripper.setSortByPosition(true);

			// The region spans x 5 to 165 and y 34 to 194 in page units; only text inside it is
			// captured.
			Rectangle rect1 = new Rectangle(5, 34, 160, 160);

			stripper.addRegion("row1column1", rect1);

			PDDocumentCatalog catalog = document.getDocumentCatalog();
			PDPageTree pages = catalog.getPages();

			PrintWriter pw = new PrintWriter((new FileWriter(pathToWriteText)));

			// The return below leaves both loops, so only the first page is read; a document with
			// no pages leaves an empty text file.
			for (PDPage page : pages) {

				stripper.extractRegions(page);
				stripper.setSortByPosition(true);
				List<String> regions = stripper.getRegions();
				for (String region : regions) {
					final String text = stripper.getTextForRegion(region);
					pw.write(text);
					pw.close();
					// only the first region found is written
					return;
				}
			}
			pw.close();
		} catch (Exception e) {

			try (PDDocument document = PDDocument.load(fileToBeUsed, PdfReaderOut.pass)) {
				PDFTextStripperByArea stripper = new PDFTextStripperByArea();
				stripper.setSortByPosition(true);

				Rectangle rect1 = new Rectangle(5, 34, 160, 160);

				stripper.addRegion("row1column1", rect1);

				PDDocumentCatalog catalog = document.getDocumentCatalog();
				PDPageTree pages = catalog.getPages();

				PrintWriter pw = new PrintWriter((new FileWriter(pathToWriteText)));

				for (PDPage page : pages) {

					stripper.extractRegions(page);
					stripper.setSortByPosition(true);
					List<String> regions = stripper.getRegions();
					for (String region : regions) {
						final String text = stripper.getTextForRegion(region);
						pw.write(text);
						pw.close();
						// only the first region found is written
						return;
					}
				}
				pw.close();
			} catch (Exception e1) {
				// A failure of the password attempt goes to the caller.
				throw e1;
			}
		}
	}
}
