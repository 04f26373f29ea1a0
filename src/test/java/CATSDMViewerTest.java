/*
 * Tests the viewer the way the host uses it. setUp builds a root dialog holding a session with a
 * fixed session id and base URI, a viewer child named Viewer and an HTML renderer with id 7. Each
 * test then renders the viewer through the HTML or XML renderer and compares the exact output.
 * File-backed models come from fileModel, which uses the example's DocumentFileModel. The expected
 * strings are built from the fixed setUp values, so changing setUp changes every expectation.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvebex.PPRNBSDMViewer.model.SDMViewerModelBase;
import com.lanvebex.PPRNBSDMViewer.widget.CATSDMViewer;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLRenderer;
import com.lanvebex.catjdialog.catjdgxml.CATXMLRenderer;
import com.lanvebex.catjsystem.CATServletManager;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATXMLNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the viewer, run as the host joins it: a viewer child of a root dialog holding a
 * session, rendered through the framework's renderers.
 */
public class CATSDMViewerTest
{
	private CATSDMViewer	_viewer;
	private CATHTMLRenderer	_html;
	/**
	 * JUnit makes a new test object for each test, so this renderer and the ones setUp makes never
	 * carry state, such as the changed-dialog list, from one test into the next.
	 */
	private CATXMLRenderer	_xml	= new CATXMLRenderer();

	@Before
	public void setUp()
	{
		CATSession session = new CATSession();
		session.setProperty("HTTP.Session", "s42");
		session.setProperty(CATServletManager.BASE_URI, "http://localhost/app");
		CATDialog root = new CATDialog();
		root.setSession(session);
		// The root has no name and gives an empty path, so the viewer's path is "/Viewer", which
		// the expected strings below rely on.
		_viewer = new CATSDMViewer(root, "Viewer");
		_html = new CATHTMLRenderer(session, "7");
	}

	/**
	 * Writes the text as UTF-8 to a temporary file and points a DocumentFileModel at it; the file
	 * stays until the JVM exits.
	 */
	private SDMViewerExample.DocumentFileModel fileModel(String textIn) throws IOException
	{
		Path file = Files.createTempFile("doc", ".sdm");
		file.toFile().deleteOnExit();
		Files.write(file, textIn.getBytes(StandardCharsets.UTF_8));
		SDMViewerExample.DocumentFileModel model = new SDMViewerExample.DocumentFileModel();
		model.setDocumentFileName(file.toString());
		return model;
	}

	@Test
	public void htmlWritesTheAppletForADocumentToLoad() throws IOException
	{
		_viewer.setSDMDocumentModel(fileModel("<sdm/>"));
		String page = SDMViewerExample.renderHTML(_html, _viewer);
		// Built from the session's base URI plus "/file", which is how CATServletManager.getURI
		// joins a servlet name, and then the docs/java folder.
		String base = "http://localhost/app/file/docs/java/";
		assertTrue(page.startsWith("<object classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\" id=\"viewer"
			+ _viewer.hashCode() + "\" width=400 height=400 "));
		assertTrue(page.contains("\n<param name=\"archive\" value=\"" + base + "JViewsBeans.jar," + base + "sdm.jar,"
			+ base + "prototypes.jar," + base + "parser.jar," + base + "jaxp.jar," + base + "CATJSystem.jar,"
			+ base + "PPRNBBaseApplet.jar," + base + "PPRNBSDMApplet.jar," + base + "PPRNBSDMLibs.jar\"/>\n"
			+ "<param name=\"code\" value=\"com/lanvebex/PPRNBSDMApplet/applet/SDMViewerApplet.class\"/>\n"
			+ "<Param Name=hID Value='" + _viewer.hashCode() + "'/>\n"
			+ "<Param Name=servlet Value='http://localhost/app/xml/'/>\n"
			+ "<Param Name=cmdHTML Value='http://localhost/app/html/'/>\n"
			+ "<Param Name=resourceURI Value='http://localhost/app/file/'/>\n"
			+ "<Param Name=location Value='Browser'/>\n"
			+ "<Param Name=parameters Value='Root=/Viewer&ID=7'/>\n"
			+ "<Param Name=sessionID Value='s42'/>\n</object>\n"));
	}

	/**
	 * Expects the same logo table whether no model is set or a model that has nothing to load is
	 * set; the icon URI comes from the renderer's getIconURI under the file servlet.
	 */
	@Test
	public void htmlDrawsTheLogoWithNothingToLoadOrNoModel() throws IOException
	{
		String logo = "<table style='background: #FFFFFF;' width=400 height=400><tr><td align=center>"
			+ "<img border=0 src='" + _html.getIconURI("CATJDialogViewerLogo.jpg") + "'></td></tr></table>\n";
		assertEquals(logo, SDMViewerExample.renderHTML(_html, _viewer));
		_viewer.setSDMDocumentModel(new SDMViewerModelBase());
		assertEquals(logo, SDMViewerExample.renderHTML(_html, _viewer));
	}

	@Test
	public void xmlSendsTheStyleSheetsAndTheDocument() throws IOException
	{
		_viewer.setStyleSheets(new String[] {"a.css", "b.css"});
		// The non-ASCII character checks that the file's UTF-8 bytes come back intact: escaping
		// turns the quotes and angle brackets into entities but leaves the character itself as it
		// is.
		_viewer.setSDMDocumentModel(fileModel("<sdm name=\"\u00e9\"/>"));
		assertEquals("<Dialog Path=\"/Viewer\"><Properties><StyleSheets Nb=\"2\">"
			+ "<StyleSheet Name=\"http://localhost/app/file/resources/sdm/css/a.css\"/>"
			+ "<StyleSheet Name=\"http://localhost/app/file/resources/sdm/css/b.css\"/></StyleSheets></Properties>"
			+ "<Event Source=\"/Viewer\" Type=\"SetSDMDocument\">&lt;sdm name=&quot;\u00e9&quot;/&gt;</Event></Dialog>",
			_xml.get(_viewer).toString());
	}

	@Test
	public void xmlSendsNoStyleSheetsAndNoEventWithoutThem()
	{
		// Even with no style sheets the Properties element is still written, but no StyleSheets
		// element and no Event appear.
		String empty = "<Dialog Path=\"/Viewer\"><Properties/></Dialog>";
		assertEquals(empty, _xml.get(_viewer).toString());
		_viewer.setSDMDocumentModel(new SDMViewerModelBase());
		assertEquals(empty, _xml.get(_viewer).toString());
	}

	@Test
	public void modelRefreshReachesTheRendererOnlyFromTheCurrentModel() throws IOException
	{
		SDMViewerModelBase first = new SDMViewerModelBase();
		_viewer.setSDMDocumentModel(first);
		SDMViewerExample.renderHTML(_html, _viewer);
		first.refreshContent();
		assertEquals(Arrays.asList(_viewer), _html.getChangedDialogs());

		// After the swap, a refresh of the first model must leave the list at one entry, and only
		// the second model's refresh adds to it. The list keeps duplicates, so the viewer appears
		// twice.
		SDMViewerModelBase second = new SDMViewerModelBase();
		_viewer.setSDMDocumentModel(second);
		first.refreshContent();
		assertEquals(Arrays.asList(_viewer), _html.getChangedDialogs());
		second.refreshContent();
		assertEquals(Arrays.asList(_viewer, _viewer), _html.getChangedDialogs());
	}

	@Test
	public void appletEventReachesTheViewerProcess()
	{
		CATXMLNode event = new CATXMLNode("Event");
		event.setAttr("Source", _viewer.getPath());
		event.setAttr("Type", "Select");
		// The viewer's process reply is only seen through what it prints, so standard output is
		// captured. The finally block puts the real stream back even if process throws.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try
		{
			_xml.process(_viewer, event);
		}
		finally
		{
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("CATSDMViewer_xml process notification type=Select"));
	}
}
