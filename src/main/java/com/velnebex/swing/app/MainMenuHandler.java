/*
 * Builds Swing menus from a menu XML file through SAX callbacks and can write them back out as
 * XML. Opening a Menus element starts a new list. Each Menu element creates a JMenu from its
 * attributes, each MenuItem element inside it creates a JMenuItem that is added to that menu at
 * its end tag, and each closed Menu is appended to the list. Attribute values pass through fields
 * that reset clears before every menu or item, while the open menu survives item resets until its
 * own end tag. toXMLString reads the built components back into the same attribute layout.
 */
package com.velnebex.swing.app;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.DefaultSAXParser;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.xml.parsers.FactoryConfigurationError;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MainMenuHandler extends DefaultSAXParser {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogManager.getLogger(MainMenuHandler.class);

    private static final String TAG_MENUS = "Menus";
    private static final String TAG_MENU = "Menu";
    private static final String TAG_MENU_ITEM = "MenuItem";

    private static final String TAG_NAME = "Name";
    private static final String TAG_LABEL = "Label";
    private static final String TAG_HOT_KEY_ENABLED = "HotKeyEnabled";
    private static final String TAG_HOT_KEY_INDEX = "HotKeyIndex";
    private static final String TAG_LOCKED = "Locked";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_TARGET = "Target";

    /**
     * Attribute values of the element being parsed; reset clears them before each Menu and
     * MenuItem.
     */
    private String name;
    private String label;

    private boolean hotKeyEnabled;
    private int hotKeyIndex;

    private String locked;

    private String action;
    private String target;

    /**
     * Created only when a Menus element opens, so Menu elements must sit inside Menus, and
     * getMenus returns null until one has been parsed.
     */
    private List<JMenu> listMenus;

    /**
     * The open JMenu, kept so that MenuItem end tags can attach to it; MenuItem elements must
     * therefore appear inside a Menu.
     */
    private JMenu menu;
    private JMenuItem menuItem;

    /**
     * Set true at a Menu end tag, so the next reset drops the finished menu; it stays false while
     * a menu is open, so its item resets keep it.
     */
    private boolean menuDone = false;

    private String filePath;

    public List<JMenu> getMenus() {
        return listMenus;
    }

    /**
     * Maps the 1-based hotKeyIndex to a character of the label; for example label "File" with
     * index 1 gives 'F'. A null or blank label, an index of 0 or below, or an index not below the
     * trimmed length gives '\n' instead, so with "File" only indexes 1 to 3 pick a letter.
     */
    private char getHotKeyChar() {

        if (label == null || label.trim().equals("") || hotKeyIndex <= 0 || hotKeyIndex >= label.trim().length()) {
            return '\n';

        } else {
            return label.charAt(hotKeyIndex - 1);
        }
    }

    private Action getAction(String action) {
        logger.debug("getAction(" + action + ")");

        return null;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        logger.debug("setFilePath(" + filePath + ")");

        this.filePath = filePath;
    }

    /**
     * Clears the per-element values; hotKeyIndex becomes -1, which getHotKeyChar treats as no hot
     * key.
     */
    @Override
    public void reset() {
        name = null;
        label = null;

        hotKeyIndex = -1;

        locked = null;

        action = null;
        target = null;

        // The open menu survives the resets done by its own items and is dropped only after its
        // end tag has set menuDone.
        if (menuDone) {
            menu = null;
        }
        menuItem = null;
    }

    protected void startDocumentPost() {

    }

    protected void startElementPost(String uri, String localName, String qName, Attributes attributes) {

        if (TAG_MENUS.equals(qName)) {
            // Each Menus element replaces the list, so any menus built under an earlier Menus
            // element are discarded.
            listMenus = new ArrayList<JMenu>();

        } else if (TAG_MENU.equals(qName)) {

            // reset runs while menuDone still holds the previous menu's state; menuDone is then
            // cleared so this menu's items keep it.
            reset();

            menuDone = false;

            menu = new JMenu();

            name = attributes.getValue(TAG_NAME);

            if (!CoreUtility.isNullOrEmpty(name)) {
                menu.setName(name);
            }

            label = attributes.getValue(TAG_LABEL);

            if (!CoreUtility.isNullOrEmpty(label)) {
                menu.setText(label);
            }

            hotKeyEnabled = CoreUtility.toBoolean(attributes.getValue(TAG_HOT_KEY_ENABLED));

            if (hotKeyEnabled) {
                // Integer.parseInt throws NumberFormatException when HotKeyIndex is missing or not
                // a number while hot keys are enabled.
                hotKeyIndex = Integer.parseInt(attributes.getValue(TAG_HOT_KEY_INDEX));

            } else {
                hotKeyIndex = -1;
            }

            if (hotKeyEnabled) {
                // Setting the mnemonic from a char makes Swing underline the first matching letter
                // of the text, regardless of case.
                menu.setMnemonic(getHotKeyChar());
            }

            locked = attributes.getValue(TAG_LOCKED);

            if (!CoreUtility.isNullOrEmpty(locked)) {
                // A locked menu is disabled: "true" disables it.
                menu.setEnabled(!Boolean.valueOf(locked));
            }

        } else if (TAG_MENU_ITEM.equals(qName)) {

            reset();

            menuItem = new JMenuItem();

            name = attributes.getValue(TAG_NAME);

            if (!CoreUtility.isNullOrEmpty(name)) {
                menuItem.setName(name);
            }

            label = attributes.getValue(TAG_LABEL);

            if (!CoreUtility.isNullOrEmpty(label)) {
                menuItem.setText(label);
            }

            // Boolean.valueOf is true only for "true" in any case; a missing attribute gives
            // false.
            hotKeyEnabled = Boolean.valueOf(attributes.getValue(TAG_HOT_KEY_ENABLED)).booleanValue();

            if (hotKeyEnabled) {
                hotKeyIndex = Integer.parseInt(attributes.getValue(TAG_HOT_KEY_INDEX));

            } else {
                hotKeyIndex = -1;
            }

            if (hotKeyEnabled) {
                menuItem.setMnemonic(getHotKeyChar());
            }

            locked = attributes.getValue(TAG_LOCKED);

            if (!CoreUtility.isNullOrEmpty(locked)) {
                // "true" in any case disables the item; any other non-empty value enables it.
                menuItem.setEnabled(!Boolean.valueOf(locked));
            }

            action = attributes.getValue(TAG_ACTION);
            // Action and Target are kept as client properties under their tag names, where
            // toAttributeValues reads them back; a missing attribute leaves the property null.
            menuItem.putClientProperty(TAG_ACTION, action);

            target = attributes.getValue(TAG_TARGET);
            menuItem.putClientProperty(TAG_TARGET, target);
        }
    }

    protected boolean preEndElement(String uri, String localName, String qName) {

        if (TAG_MENUS.equals(qName)) {
            // Do nothing!

        } else if (TAG_MENU.equals(qName)) {

            // The menu joins the list at its end tag, after all its items have been attached.
            listMenus.add(menu);

            menuDone = true;

        } else if (TAG_MENU_ITEM.equals(qName)) {

            // Appends the finished item to the menu that is currently open.
            menu.add(menuItem);
        }

        return true;
    }

    /**
     * Writes the menus and their items back in the attribute layout of MainMenu.xml; the hot key
     * index is the 1-based position of the underlined letter. Empty when there are no menus.
     */
    public String toXMLString() {
        StringBuilder xmlBuilder = new StringBuilder();
        String[] attributes = { TAG_NAME, TAG_LABEL, TAG_HOT_KEY_ENABLED, TAG_HOT_KEY_INDEX, TAG_LOCKED, TAG_ACTION,
                TAG_TARGET };

        if (!CoreUtility.isNullOrEmpty(getMenus())) {
            xmlBuilder.append(XMLUtility.startElement(TAG_MENUS, true));
            for (JMenu jMenu : getMenus()) {
                // A Menu element gets only the first five names and values, Name through Locked,
                // so Action and Target are written for items only.
                xmlBuilder.append(XMLUtility.generateElement(TAG_MENU, Arrays.copyOf(attributes, 5),
                        Arrays.copyOf(toAttributeValues(jMenu), 5)));
                for (int i = 0; i < jMenu.getItemCount(); i++) {
                    xmlBuilder.append(XMLUtility.generateElement(TAG_MENU_ITEM, attributes,
                            toAttributeValues(jMenu.getItem(i)), true));
                }
                xmlBuilder.append(XMLUtility.endElement(TAG_MENU));
            }
            xmlBuilder.append(XMLUtility.endElement(TAG_MENUS));
        }
        return xmlBuilder.toString();
    }

    private String[] toAttributeValues(JMenuItem jMenuItem) {
        // getDisplayedMnemonicIndex is -1 when no letter is underlined, which gives 0 here and
        // writes HotKeyEnabled as false; otherwise the 0-based index becomes 1-based, so 'F' at
        // position 0 of "File" is written as 1.
        int hotKeyIndex = jMenuItem.getDisplayedMnemonicIndex() + 1;

        // The values follow the order of the attributes array in toXMLString; Locked is written as
        // the inverse of isEnabled, matching how parsing disables a locked entry.
        return new String[] { jMenuItem.getName(), jMenuItem.getText(), String.valueOf(hotKeyIndex > 0),
                String.valueOf(hotKeyIndex), String.valueOf(!jMenuItem.isEnabled()),
                (String) jMenuItem.getClientProperty(TAG_ACTION), (String) jMenuItem.getClientProperty(TAG_TARGET) };
    }

    /**
     * Parses the MainMenu.xml file found relative to this class, prints each menu and its items,
     * then prints the handler and its XML form; SAX, factory and I/O errors are logged instead of
     * thrown.
     */
    public static void main(String[] args) {

        try {

            String xmlFilePath = CoreUtility.pathString(MainMenuHandler.class, "MainMenu.xml");

            MainMenuHandler menuHandler = new MainMenuHandler();
            menuHandler.setFilePath(xmlFilePath);

            XMLUtility.parse(xmlFilePath, menuHandler);

            List<JMenu> jMenus = menuHandler.getMenus();

            System.out.println("jMenus.size:" + jMenus.size());

            Iterator<JMenu> itr = jMenus.iterator();

            while (itr.hasNext()) {
                JMenu jMenu = itr.next();

                System.out.println("jMenu:" + jMenu);

                for (int i = 0; i < jMenu.getItemCount(); i++) {
                    JMenuItem jMenuItem = jMenu.getItem(i);

                    System.out.println("jMenuItem: " + jMenuItem);
                }
            }

            System.out.println(menuHandler);
            System.out.println();
            System.out.println(menuHandler.toXMLString());

        } catch (SAXException ex) {
            logger.error(ex);

        } catch (FactoryConfigurationError ex) {
            logger.error(ex);

        } catch (IOException ex) {
            logger.error(ex);
        }
    }

}
