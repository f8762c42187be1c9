package com.ibm.itme.rpz.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.UIManager;

//=======================================================================
/**
 * This class is used to provide common function related to the UI.
 * UITools.java
 */
//=======================================================================

public class UITools
{

    final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2011, 2012\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
    "\n\n";


    /**
     * Set the component center in the container
     * @param container
     */

    public static void setComponentCenter(Container container)
    {
        setComponentCenter(container, 0, 0, 0, 0);
    }

    /**
     * Set the component in the x and y position
     * 
     * @param x
     * @param y
     */
    public static void setComponentCenter(Container container, int x, int y)
    {
        setComponentCenter(container, x, y, 0, 0);
    }

    /**
     * Set the component in the x and y,w and h position
     * 
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void setComponentCenter(Container container, int x, int y, int w, int h)
    {
        SpringLayout sl = new SpringLayout();

        container.setLayout(sl);


        // Only the first child is placed, and a container with no children throws here; any other
        // children get no constraints from this method.
        Component comp = container.getComponents()[0];
        SpringLayout.Constraints consParent = sl.getConstraints(comp);

        Spring x_center = Spring.constant(x);
        Spring y_center = Spring.constant(y);
        // Spring.max with zero clamps the child's width and height to be non-negative before they
        // feed into the container's size.
        Spring width = Spring.max(Spring.constant(0), consParent.getWidth());
        Spring height = Spring.max(Spring.constant(0), consParent.getHeight());

        consParent.setX(x_center);
        consParent.setY(y_center);
        consParent.setWidth(width);
        consParent.setHeight(height);


        // The container's EAST becomes x + w + child width, so w acts as right-hand padding after
        // the child; SOUTH works the same with h.
        x_center = Spring.sum(x_center, Spring.sum(Spring.constant(w) , width));
        y_center = Spring.sum(y_center, Spring.sum(Spring.constant(h) , height));



        consParent = sl.getConstraints(container);
        //4. arrange the parent width and height
        consParent.setConstraint(SpringLayout.EAST, x_center);
        consParent.setConstraint(SpringLayout.SOUTH, y_center);
    }


    //=======================================================================
    /**
     * Set the component in the grid position
     * 
     * @param container The container component
     * @param nrows The row number of the component's layout 
     * @param ncols The col number of the component's layout
     * @param x The x bound
     * @param y The y bound
     * @param padx The x padding value
     * @param pady The y padding value
     */
    //=======================================================================
    public static void setGridLayout(
            Container container, int nrows, int ncols, int x, int y, int padx, int pady)
    {

        SpringLayout sl = new SpringLayout();

        container.setLayout(sl);

        //1. set all the parents children into an array
        Component[] component_children = container.getComponents();

        //2.compute the max column and row size
        Spring row_Maximum_Width = Spring.constant(0);
        Spring[] col_maximum_Width = new Spring[nrows];
        Spring pad_width = Spring.constant(padx);
        Spring pad_height = Spring.constant(pady);
        //arrange the row height
        for ( int i=0; i < nrows; i++ )
        {
            // Each row's height starts at zero and grows to the tallest child in that row, so a
            // row is never shorter than its largest member.
            col_maximum_Width[i] = Spring.constant(0);

            for ( int j=0; j < ncols; j++ )
            {
                // Children are read in row-major order, so the container needs at least nrows *
                // ncols children or this index runs past the array.
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                col_maximum_Width[i] = Spring.max(col_maximum_Width[i], consChildren.getHeight());
            }
        }
        // A single width shared by every column: the widest child anywhere in the grid, so every
        // cell gets the same width.
        for ( int j=0; j < ncols; j++ )
        {
            for ( int i=0; i < nrows; i++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                row_Maximum_Width = Spring.max(row_Maximum_Width, consChildren.getWidth());
            }
        }

        //3. get the parent height for the last grid 

        Spring y_axis = Spring.constant(y);
        Spring x_axis = Spring.constant(x);
        for ( int i=0; i < nrows; i++ )
        {
            // x restarts at the left edge for each row, so after the loop x_axis holds only the
            // last row's right edge, which becomes the container's EAST.
            x_axis = Spring.constant(x);
            for ( int j=0; j < ncols; j++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                //set the x, y, w, h
                consChildren.setX(x_axis);
                consChildren.setY(y_axis);
                consChildren.setHeight(col_maximum_Width[i]);
                consChildren.setWidth(row_Maximum_Width);
                //x_axis = width + padding
                x_axis = Spring.sum(x_axis, row_Maximum_Width);
                // The padding is added after every column, the last one too: with x=5, width 40
                // and padx=3 over two columns, EAST ends at 5+40+3+40+3 = 91.
                x_axis = Spring.sum(x_axis, pad_width);

            }
            //y_axis += height + padding
            y_axis = Spring.sum(y_axis, col_maximum_Width[i]);
            // The padding is added after every row, the last one too, so the container's SOUTH
            // sits pady below the bottom row.
            y_axis = Spring.sum(y_axis, pad_height);
        }

        SpringLayout.Constraints consParent = sl.getConstraints(container);
        //4. arrange the parent width and height
        consParent.setConstraint(SpringLayout.EAST, x_axis);
        consParent.setConstraint(SpringLayout.SOUTH, y_axis);

    }
    //=======================================================================
    /**
     * Set the component in the grid position
     * 
     * @param container The container name
     * @param nrows 
     * @param ncols
     * @param x
     * @param y
     * @param padx
     * @param pady
     */
    //=======================================================================
    public static void setCompactGridLayout(
            Container container, int nrows, int ncols, int x, int y, int padx, int pady)
    {

        SpringLayout sl = new SpringLayout();

        container.setLayout(sl);

        //1. set all the parents children into an array
        Component[] component_children = container.getComponents();

        //2.compute the max column and row size
        Spring[] row_Maximum_Width = new Spring[ncols];
        Spring[] col_maximum_Width = new Spring[nrows];
        Spring pad_width = Spring.constant(padx);
        Spring pad_height = Spring.constant(pady);

        //arrange the row height
        for ( int i=0; i < nrows; i++ )
        {
            col_maximum_Width[i] = Spring.constant(0);
            for ( int j=0; j < ncols; j++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                col_maximum_Width[i] = Spring.max(col_maximum_Width[i], consChildren.getHeight());
            }
        }
        for ( int j=0; j < ncols; j++ )
        {
            // Unlike setGridLayout, each column keeps its own width, the widest child in that
            // column, so narrow columns take less space.
            row_Maximum_Width[j] = Spring.constant(0);
            for ( int i=0; i < nrows; i++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                row_Maximum_Width[j] = Spring.max(row_Maximum_Width[j], consChildren.getWidth());
            }
        }

        //3. get the parent height for the last grid 

        Spring y_axis = Spring.constant(y);
        Spring x_axis = Spring.constant(x);
        for ( int i=0; i < nrows; i++ )
        {
            x_axis = Spring.constant(x);
            for ( int j=0; j < ncols; j++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                //set the x, y, w, h
                consChildren.setX(x_axis);
                consChildren.setY(y_axis);
                consChildren.setHeight(col_maximum_Width[i]);
                consChildren.setWidth(row_Maximum_Width[j]);
                //x_axis = width + padding
                x_axis = Spring.sum(x_axis, row_Maximum_Width[j]);
                x_axis = Spring.sum(x_axis, pad_width);

            }
            //y_axis += height + padding
            y_axis = Spring.sum(y_axis, col_maximum_Width[i]);
            y_axis = Spring.sum(y_axis, pad_height);
        }

        SpringLayout.Constraints consParent = sl.getConstraints(container);
        //4. arrange the parent width and height
        consParent.setConstraint(SpringLayout.EAST, x_axis);
        consParent.setConstraint(SpringLayout.SOUTH, y_axis);

    }

    //=======================================================================
    /**
     * Set the component in the grid position
     * 
     * @param container The container name
     * @param nrows 
     * @param ncols
     * @param x
     * @param y
     * @param padx
     * @param pady
     */
    //=======================================================================
    public static void setWidthCompactGridLayout(
            Container container, int nrows, int ncols, int x, int y, int padx, int pady)
    {

        SpringLayout sl = new SpringLayout();

        container.setLayout(sl);

        //1. set all the parents children into an array
        Component[] component_children = container.getComponents();

        //2.compute the max column and row size
        Spring[] row_Maximum_Width = new Spring[ncols];
        Spring[] col_maximum_Width = new Spring[nrows];
        Spring pad_width = Spring.constant(padx);
        Spring pad_height = Spring.constant(pady);

        //arrange the row height
        for ( int i=0; i < nrows; i++ )
        {
            col_maximum_Width[i] = Spring.constant(0);
            for ( int j=0; j < ncols; j++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                col_maximum_Width[i] = Spring.max(col_maximum_Width[i], consChildren.getHeight());
            }
        }
        for ( int j=0; j < ncols; j++ )
        {
            row_Maximum_Width[j] = Spring.constant(0);
            for ( int i=0; i < nrows; i++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                row_Maximum_Width[j] = Spring.max(row_Maximum_Width[j], consChildren.getWidth());
            }
        }

        //3. get the parent height for the last grid 

        Spring y_axis = Spring.constant(y);
        Spring x_axis = Spring.constant(x);
        for ( int i=0; i < nrows; i++ )
        {
            x_axis = Spring.constant(x);
            for ( int j=0; j < ncols; j++ )
            {
                SpringLayout.Constraints consChildren = sl.getConstraints(component_children[i * ncols + j]);
                //set the x, y, w, h
                consChildren.setX(x_axis);
                consChildren.setY(y_axis);
                consChildren.setHeight(col_maximum_Width[i]);
                consChildren.setWidth(row_Maximum_Width[j]);
                //x_axis = width + padding
                x_axis = Spring.sum(x_axis, row_Maximum_Width[j]);
                x_axis = Spring.sum(x_axis, pad_width);

            }
            //y_axis += height + padding
            y_axis = Spring.sum(y_axis, col_maximum_Width[i]);
            y_axis = Spring.sum(y_axis, pad_height);
        }

        // Only EAST is tied here, not SOUTH, so the container's height is left to SpringLayout's
        // own constraint for the container.
        SpringLayout.Constraints consParent = sl.getConstraints(container);
        //4. arrange the parent width only
        consParent.setConstraint(SpringLayout.EAST, x_axis);

    }



    //=======================================================================
    /**
     * Set the window in the center of the desktop
     * 
     * @param win 
     */
    //=======================================================================
    public static void centerDesktop(Window win)
    {
        Dimension dim = win.getToolkit().getScreenSize();
        Rectangle abounds = win.getBounds();
        // Integer division centers the window, and if the window is larger than the screen the
        // coordinates go negative.
        win.setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
        win.requestFocus();
    }
    public static void aboveCenterDesktop(Window win)
    {
        Dimension dim = win.getToolkit().getScreenSize();
        Rectangle abounds = win.getBounds();
        // Same as centerDesktop but shifted 100 pixels up, which can push the window above the top
        // of the screen.
        win.setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2 - 100);
        win.requestFocus();
    }

    //=======================================================================
    /**
     * Set the window in the center of the parent
     * 
     * @param win
     * @return boolean
     */
    //=======================================================================
    public static boolean centerParent(Window win)
    {
        Container myParent = win.getParent();
        if ( myParent == null )
        {
            return false;
        }
        // getLocationOnScreen throws if the parent is not showing, so a hidden parent returns
        // false before that call.
        if ( myParent.isVisible() == false )
        {
            return false;
        }
        Point topLeft = myParent.getLocationOnScreen();
        Dimension parentSize = myParent.getSize();
        Dimension mySize = win.getSize();

        int x, y;

        // When the window is at least as wide or tall as the parent, it is aligned to the parent's
        // top-left edge instead of getting a negative offset.
        if ( parentSize.width > mySize.width )
        {
            x = ((parentSize.width - mySize.width) / 2) + topLeft.x;
        }
        else
        {
            x = topLeft.x;
        }

        if ( parentSize.height > mySize.height )
        {
            y = ((parentSize.height - mySize.height) / 2) + topLeft.y;
        }
        else
        {
            y = topLeft.y;
        }

        win.setLocation(x, y);
        win.requestFocus();

        return true;
    }


    /** warning icon **/
    private static Icon warningIcon;

    /** error icon **/
    private static Icon errorIcon;

    /** information icon **/
    private static Icon inforIcon;


    //=======================================================================
    /**
     * Retrieve the default icons used in error dialog.
     */
    //=======================================================================
    public static void setDefaultIcon()
    {
        warningIcon = UIManager.getIcon("OptionPane.warningIcon");
        errorIcon = UIManager.getIcon("OptionPane.errorIcon");
        inforIcon = UIManager.getIcon("OptionPane.informationIcon");
    }

    public static Icon getDefaultIcon(String name)
    {
        // Valid names are only "warningIcon", "errorIcon" and "inforIcon"; any other name returns
        // null. These stay null until setDefaultIcon has run, and a null name throws.
        if ( name.equals("warningIcon") )
        {
            return warningIcon;
        }
        else if ( name.equals("errorIcon") )
        {
            return errorIcon;
        }
        else if ( name.equals("inforIcon") )
        {
            return inforIcon;
        }
        else
        {
            return null;
        }
    }

    //=======================================================================
    /**
     * Display the mesage dialog for error/warning/information
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param err the error message
     * @param type the type of the dialog
     */
    //=======================================================================
    private static void showMessage(Component parent, String title, String err, int type)
    {
        JTextArea lbl = new JTextArea(err);
        lbl.setColumns(30);
        lbl.setBorder(null);
        lbl.setEditable(false);
        lbl.setLineWrap(true);
        lbl.setWrapStyleWord(true);
        // Setting a narrow size first lets getPreferredSize compute the wrapped height for the
        // 30-column width before the final size is applied.
        lbl.setSize(100, 1);
        lbl.setSize(lbl.getPreferredSize());
        // Copies the RGB of a plain panel's background into a new Color so the text area blends
        // with the dialog instead of showing a text-field background.
        lbl.setBackground(new Color(new JPanel().getBackground().getRGB()));

        JScrollPane sPane = new JScrollPane(lbl);
        sPane.setBorder(null);

        JOptionPane.showMessageDialog(parent, sPane, title, type);
    }

    //=======================================================================
    /**
     * Display the error message dialog
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param err the error message
     */
    //=======================================================================
    public static void showErrorMessage(Component parent, String title, String err)
    {
        showMessage(parent, title, err, JOptionPane.ERROR_MESSAGE);
    }

    //=======================================================================
    /**
     * Display the warning message dialog
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param err the error message
     */
    //=======================================================================
    public static void showWarningMessage(Component parent, String title, String err)
    {
        showMessage(parent, title, err, JOptionPane.WARNING_MESSAGE);
    }

    //=======================================================================
    /**
     * Display the information message dialog
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param err the error message
     */
    //=======================================================================
    public static void showInformationMessage(Component parent, String title, String err)
    {
        showMessage(parent, title, err, JOptionPane.INFORMATION_MESSAGE);
    }

    //=======================================================================
    /**
     * Display the shutdown message dialog
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param err the error message
     */
    //=======================================================================
    public static int showShutdownMessage(Component parent, String title, String err)
    {
        JTextArea lbl = new JTextArea(err);
        lbl.setColumns(30);
        lbl.setBorder(null);
        lbl.setEditable(false);
        lbl.setLineWrap(true);
        lbl.setWrapStyleWord(true);
        lbl.setSize(lbl.getPreferredSize().width, 1);
        // Unlike showMessage, the background comes from the parent, so parent must not be null
        // here.
        lbl.setBackground(new Color(parent.getBackground().getRGB()));

        Object[] options = { MRIFetcher.getString("CONTINUE"), MRIFetcher.getString("SHUTDOWNAPP") };

        // The options are passed in order CONTINUE, SHUTDOWNAPP, so a return of 0 means continue
        // and 1 means shut down. options[1] is the default, and closing the dialog returns
        // CLOSED_OPTION (-1).
        return JOptionPane.showOptionDialog(
                parent, lbl,
                title,
                JOptionPane.YES_NO_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null, options, options[1]);
    }


    //=======================================================================
    /**
     * Display the open blade removed message dialog
     * 
     * @param parent the parent component
     * @param title the dialog title
     * @param bladeName the name of the removed blade
     */
    //=======================================================================
    public static int showOpenBladeRemovedMessage(Component parent, String title, String bladeName)
    {
        String msg = MRIFetcher.getString(
                "ERR_OPEN_BLADE_SESSION_DISCONNECTED", bladeName);

        JTextArea lbl = new JTextArea(msg);
        lbl.setColumns(30);
        lbl.setBorder(null);
        lbl.setEditable(false);
        lbl.setLineWrap(true);
        lbl.setWrapStyleWord(true);
        lbl.setSize(lbl.getPreferredSize().width, 1);
        lbl.setBackground(new Color(parent.getBackground().getRGB()));

        Object[] options = { MRIFetcher.getString("CONTINUE"), MRIFetcher.getString("CLOSE_BLADE_SESSION") };

        // Returns 0 for CONTINUE and 1 for CLOSE_BLADE_SESSION; options[1] is the default, and
        // closing the dialog returns -1.
        return JOptionPane.showOptionDialog(
                parent, lbl,
                title,
                JOptionPane.YES_NO_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null, options, options[1]);
    }


    public static Image findCorrectImageInMap(Dimension sizeOfParent, Map<Integer,Image> map)
    {
        if(map==null)
        {
            return null;
        }
        int height = sizeOfParent.height;
        // A selected height of 0 means no entry was closer than Integer.MAX_VALUE, or the closest
        // key is itself 0; either way the smallest key is used instead.
        Integer selectedInt = 0;
        int smallestDiff = Integer.MAX_VALUE;  
        Integer smallestInt = Integer.MAX_VALUE;
        // look for the closest height
        Set<Integer> heightVals = map.keySet();
        for (Integer i : heightVals)
        {
         // Picks the key whose height is closest to the parent's height. On a tie the first key
         // found wins, which depends on the map's iteration order.
         int diff = Math.abs(height-i);
         if ( diff < smallestDiff )
         {
             selectedInt = i;
             smallestDiff = diff;
         }
         if(i<smallestInt)
             smallestInt = i;
        }
        // An empty map leaves smallestInt at Integer.MAX_VALUE, so map.get returns null unless
        // that key is present.
        if(selectedInt == 0)
        {
            selectedInt = smallestInt;
        }
        
        return map.get(selectedInt);
    }
    
    
    public static Image getScaledImage(Image image, int width, int height) {
        
        //If the image is null or hasn't loaded yet, don't modify.
        if(image==null || image.getSource() == null)
        {
            return image;
        }
     
        // Always draws into a new ARGB image of exactly width by height, so the aspect ratio is
        // not kept. width and height must be positive or BufferedImage throws.
        BufferedImage tmp = new BufferedImage( width, height, BufferedImage.TYPE_INT_ARGB );
        Graphics2D g = tmp.createGraphics();
        
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        
        g.drawImage(image, 0, 0, width, height, null);
        
        // Frees the graphics context once drawing is done; tmp keeps the scaled pixels.
        g.dispose();
     
        return tmp;
    }
    
}
