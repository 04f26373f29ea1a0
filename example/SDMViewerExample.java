// The example: does the host's part. It makes a session, a root dialog holding it and a viewer
// child of it on a document file, and prints what the framework's renderers give for the viewer.
import com.lanvebex.PPRNBSDMViewer.model.SDMViewerFileModel;
import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModelBase;
import com.lanvebex.PPRNBSDMViewer.widget.CATSDMViewer;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLDocumentWriter;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLRenderer;
import com.lanvebex.catjdialog.catjdgxml.CATXMLRenderer;
import com.lanvebex.catjsystem.CATServletManager;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATXMLNode;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class SDMViewerExample
{
	/**
	 * The caller's model: it always needs its document, the bytes of the named file.
	 */
	public static class DocumentFileModel		extends SDMViewerFileModel
	{
		/**
		 * Answers true for any file name, even a missing one; that failure shows up only when
		 * getDocumentStream runs.
		 */
		public boolean needToLoadDocument()
		{
			return true;
		}

		/**
		 * Reads the whole file on every call with no caching; the IOException is wrapped because
		 * SDMViewerModel.getDocumentStream declares no checked exception.
		 */
		public byte[] getDocumentStream(CATSession sessionIn)
		{
			try
			{
				return Files.readAllBytes(Paths.get(_fileName));
			}
			catch (IOException ex)
			{
				throw new UncheckedIOException(ex);
			}
		}
	}

	/**
	 * Renders the dialog once into a string through a document writer over a StringWriter.
	 */
	public static String renderHTML(CATHTMLRenderer rendererIn, CATDialog dialogIn) throws IOException
	{
		StringWriter page = new StringWriter();
		rendererIn.render(dialogIn, new CATHTMLDocumentWriter(page));
		return page.toString();
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 1)
		{
			System.out.println("usage: SDMViewerExample <document file> [style sheet name...]");
			System.exit(2);
		}
		CATSession session = new CATSession();
		session.setProperty("HTTP.Session", "example-session");
		session.setProperty(CATServletManager.BASE_URI, "http://localhost:8080/catj");
		// Only the root holds the session; the viewer reaches it because CATDialog.getSession
		// walks up to the parent.
		CATDialog root = new CATDialog();
		root.setSession(session);
		CATSDMViewer viewer = new CATSDMViewer(root, "SDMViewer");
		// For the arguments "doc.sdm a.css b.css", the viewer gets the style sheets {"a.css",
		// "b.css"}.
		if (args.length > 1)
			viewer.setStyleSheets(Arrays.copyOfRange(args, 1, args.length));
		DocumentFileModel fileModel = new DocumentFileModel();
		fileModel.setDocumentFileName(args[0]);
		viewer.setSDMDocumentModel(fileModel);

		CATHTMLRenderer html = new CATHTMLRenderer(session, "1");
		CATXMLRenderer xml = new CATXMLRenderer();
		System.out.println("HTML, document to load:\n" + renderHTML(html, viewer));
		System.out.println("XML:\n" + xml.get(viewer) + "\n");

		CATXMLNode event = new CATXMLNode("Event");
		// The source is "/SDMViewer", since the unnamed root gives an empty path.
		event.setAttr("Source", viewer.getPath());
		event.setAttr("Type", "Select");
		System.out.println("Event from the applet: " + event);
		xml.process(viewer, event);

		SDMViewerModelBase model = new SDMViewerModelBase();
		viewer.setSDMDocumentModel(model);
		System.out.println("\nHTML, nothing to load:\n" + renderHTML(html, viewer));
		// Each onInternalChange call adds one entry to the renderer's list, so the loop prints
		// once for each refresh that reaches it.
		model.refreshContent();
		for (CATDialog changed : html.getChangedDialogs())
			System.out.println("After refreshContent(), the HTML renderer redraws " + changed.getPath());
	}
}
