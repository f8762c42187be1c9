/*
 * Gives the toolbar popup menus shared keyboard handling. Showing a menu moves focus into the
 * popup, and a key listener on the popup then acts on released keys: Space or Enter clicks the
 * highlighted item and closes the menu, while Tab hands focus back to the invoker and closes it.
 * Subclasses implement refreshActions to rebuild their items for a blade.
 */
package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.core.Blade;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

public abstract class AbstractPopupMenu extends JPopupMenu {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    private static final long serialVersionUID = 1L;

    public AbstractPopupMenu(){
        addKeyListener(new KeyAdapter(){
            public void keyReleased(KeyEvent e){
                // The selected path starts with this popup at index 0, so index 1 is the
                // highlighted item. With nothing highlighted, the path has at most one entry and
                // the key is ignored.
                if(e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER){
                    MenuElement[] selectedMenuItems = MenuSelectionManager.defaultManager().getSelectedPath();
                    if (selectedMenuItems.length <= 1) return;
                    MenuElement chosen = selectedMenuItems[1];
                    Component comp = chosen.getComponent();
                    JMenuItem item = (JMenuItem) comp;
                    item.doClick();
                    setVisible(false);
                }
                if(e.getKeyCode() == KeyEvent.VK_TAB){
                    getInvoker().requestFocusInWindow();
                    setVisible(false);
                }
            }
        });
    }
    
    public void show(Component invoker, int x, int y){
        super.show(invoker,x,y);
        // Focus has to land on the popup itself, or the key listener above never receives key
        // events.
        this.requestFocusInWindow();
    }

    public abstract void refreshActions(Blade current);
}
