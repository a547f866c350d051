/*
 * SAX handler that reads a forms document into a list of Form objects, stores the text of any
 * other element in a Properties map, and can write the forms back out as XML. The DefaultSAXParser
 * base drives the callbacks. startElementPost opens a list on Forms and a new Form on each Form
 * element. preEndElement fills the current form from the buffered Name, Class and LastUpdateTime
 * text and adds it to the list when Form closes.
 */
package com.velnebex.swing;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.DefaultSAXParser;
import com.velnebex.core.xml.XMLUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MenuHandler extends DefaultSAXParser {
	private static final long serialVersionUID = 1L;
	public static final String MENUS = "Menus";
	public static final String MENU = "Menu";
	public static final String FORMS = "Forms";
	public static final String FORM = "Form";
	public static final String ID = "Id";
	public static final String NAME = "Name";
	public static final String CLASS = "Class";
	public static final String LAST_UPDATE_TIME = "LastUpdateTime";
	public static final String EDITABLE = "Editable";

	private Properties records;
	private List<Form> forms;
	private Form form;

	public MenuHandler() {
		this(new Properties());
	}

	/**
	 * The Properties object is kept by reference and receives the text of unrecognised elements.
	 */
	public MenuHandler(Properties properties) {
		this.records = properties;
	}

	public Properties getRecords() {
		return this.records;
	}

	protected void startDocumentPost() {

	}

	protected void startElementPost(String uri, String name, String qName,
			Attributes attributes) {
		if (MENU.equals(qName)) {
			// skip
		} else if (FORMS.equals(qName)) {
			// Each Forms element starts a fresh list, so a second Forms element drops the forms
			// read before it.
			this.forms = new ArrayList<Form>();
		} else if (FORM.equals(qName)) {
			reset();
			form = new Form();
			if (attributes != null) {
				// Attributes are read by position, not by name: the first is taken as the id and
				// the second as the editable flag, the same Id, Editable order that toXMLString
				// writes. Boolean.valueOf gives false for anything but "true" in any case,
				// including a missing attribute.
				form.setId(attributes.getValue(0));
				form.setEditable(Boolean.valueOf(attributes.getValue(1)));
			}
		}
	}

	protected boolean preEndElement(String uri, String name, String qName) {
		if (MENU.equals(qName)) {
			// skip
		} else if (FORMS.equals(qName)) {
			// skip
		} else if (FORM.equals(qName)) {
			this.forms.add(form);
			resetBuffer();
		} else if (NAME.equals(qName)) {
			form.setName(getBuffer());
		} else if (CLASS.equals(qName)) {
			form.setClassName(getBuffer());
		} else if (LAST_UPDATE_TIME.equals(qName)) {
			// Long.parseLong throws NumberFormatException on empty or non-numeric text.
			form.setLastUpdateTime(Long.parseLong(getBuffer()));
		} else {
			// Any other element, such as Menus, is stored as name to text; a repeated name
			// overwrites the earlier value.
			records.put(qName, getBuffer());
			return false;
		}
		return true;
	}

	/**
	 * return the forms.
	 */
	public List<Form> getForms() {
		return forms;
	}

	public String toXMLString() {
		StringBuilder xmlBuilder = new StringBuilder();

		// When no forms were parsed, nothing is written and the result is an empty string.
		if (!CoreUtility.isNullOrEmpty(getForms())) {
			xmlBuilder.append(XMLUtility.startElement(FORMS, true));
			for (Form xmlObject : getForms()) {
				xmlBuilder.append(XMLUtility.generateElement(FORM, new String[] {
						ID, EDITABLE },
						new String[] { xmlObject.getId(), CoreUtility
								.toString(xmlObject.isEditable()) }));
				xmlBuilder.append(XMLUtility.generateElement(NAME,
						xmlObject.getName()));
				xmlBuilder.append(XMLUtility.generateElement(CLASS,
						xmlObject.getClassName()));
				xmlBuilder.append(XMLUtility.generateElement(LAST_UPDATE_TIME,
						xmlObject.getLastUpdateTime()));
				xmlBuilder.append(XMLUtility.endElement(FORM));
			}
			xmlBuilder.append(XMLUtility.endElement(FORMS));
		}
		return xmlBuilder.toString();
	}

	public static void main(String[] args) throws Exception {
		MenuHandler menuHandler = new MenuHandler();
		String xmlFilePath = CoreUtility.pathString(MenuHandler.class,
				"Forms.xml");
		System.out.println("xmlFilePath:" + xmlFilePath);

		try {
			XMLUtility.parse(xmlFilePath, menuHandler);
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (SAXException ex) {
			ex.printStackTrace();
		}
		System.out.println(menuHandler.getForms());
		System.out.println();
		System.out.println(menuHandler.toXMLString());
	}
}
