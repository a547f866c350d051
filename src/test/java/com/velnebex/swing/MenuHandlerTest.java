/*
 * Checks the XML-driven forms and menus two ways. It captures what the MenuHandler and
 * MainMenuHandler programs print, and it parses XML straight into a handler with XMLUtility.parse.
 * The handler is passed to parse and read only afterwards, so its getters hold what that parse
 * collected.
 */
package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.SystemOut;
import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.swing.app.MainMenuHandler;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E5: forms and menus read from Forms.xml and MainMenu.xml.
 */
public class MenuHandlerTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void programsPrintFormsAndMenus() throws Exception {
		// The captured output doubles as the assertion message, so a failed check shows everything
		// the program printed.
		String forms = SystemOut.capture(() -> MenuHandler.main(new String[0]));
		assertTrue(forms, forms.contains("Form <id=2, editable=false, name=RslPanel, className=com.velnebex.swing.RslPanel"));
		assertTrue(forms, forms.contains("<Form Id=\"1\" Editable=\"true\">"));

		String menus = SystemOut.capture(() -> MainMenuHandler.main(new String[0]));
		assertTrue(menus, menus.contains("jMenus.size:2"));
		assertTrue(menus, menus.contains("text=Exit"));
		// The tail of the printed XML is the Help menu with its one About item, Locked true,
		// followed by the closing Menus tag.
		assertTrue(menus, menus.contains("<Menu Name=\"Help\" Label=\"Help\" HotKeyEnabled=\"true\" HotKeyIndex=\"1\" Locked=\"false\">\n<MenuItem Name=\"About\" "
				+ "Label=\"About\" HotKeyEnabled=\"true\" HotKeyIndex=\"1\" Locked=\"true\" Action=\"About\" Target=\"Application\" />\n</Menu>\n</Menus>"));

		// a locked item is disabled, the others enabled
		MainMenuHandler handler = new MainMenuHandler();
		XMLUtility.parse(CoreUtility.pathString(MainMenuHandler.class, "MainMenu.xml"), handler);
		// The first menu and its third item are enabled. The second menu's first item, About,
		// which the XML marks Locked, is disabled.
		assertTrue(handler.getMenus().get(0).isEnabled() && handler.getMenus().get(0).getItem(2).isEnabled());
		assertFalse(handler.getMenus().get(1).getItem(0).isEnabled());
	}

	/**
	 * Form attributes are read by position, not by name; other elements become records.
	 */
	@Test
	public void formAttributesByPositionAndOtherElementsAsRecords() throws Exception {
		// The Form attributes are swapped on purpose: Editable carries "x" and Id carries "true".
		File xml = File.createTempFile("forms", ".xml");
		Files.write(xml.toPath(), ("<Menus><Title>T</Title><Forms><Form Editable=\"x\" Id=\"true\">"
				+ "<Name>N</Name><LastUpdateTime>7</LastUpdateTime></Form></Forms></Menus>").getBytes());
		MenuHandler handler = new MenuHandler();
		XMLUtility.parse(xml.getPath(), handler);
		// The file goes once parsed; the handler keeps what it read.
		xml.delete();
		Form form = handler.getForms().get(0);
		// The first attribute's value, "x" from Editable, lands in the id, and the second, "true"
		// from Id, sets editable.
		assertEquals("x", form.getId());
		assertTrue(form.isEditable());
		// The LastUpdateTime text 7 is read as a number.
		assertEquals(7, form.getLastUpdateTime());
		// Title is not part of a Form, so it becomes a record property keyed by its element name.
		assertEquals("T", handler.getRecords().getProperty("Title"));
	}
}
