/*
 * Entry point that runs PdfReaderOut.pdfObject with the file name and password, prints the
 * resulting DTO, and returns it.
 */
package pdf_reader;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

import pdfDTO.pdfReaderDTO;

public class Read_pdf {
	public static pdfReaderDTO getobjectPdf(String FileName, String pass)
			throws SAXException, JAXBException {
		PdfReaderOut pdfread1 = new PdfReaderOut();
		pdfReaderDTO pdfreaderdto = pdfread1.pdfObject(FileName, pass);
		System.out.println(pdfreaderdto.toString());
		return pdfreaderdto;
	}

}
