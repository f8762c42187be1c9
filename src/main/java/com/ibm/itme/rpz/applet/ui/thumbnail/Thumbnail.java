/*
 * Shows one blade as a framed Swing thumbnail: a name label, a close button, an optional
 * remote-media icon and a scaled snapshot of the blade's live video. A Swing Timer calls
 * refreshImage, which clears cachedImage and repaints. paintComponent then draws the active or
 * inactive frame and either the current video frame or a black box with a power or connection
 * message. processResize runs calculateSize, which fills the geometry fields (snapshot position
 * and size, thumbnail width and height, header height) that every paint method reads. A
 * BladeListener registered with BladeSystem keeps the media icon, tooltip and name current, and
 * destroy unregisters it and stops the timer.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import BelleRel.Device;

import com.ibm.asm.remotekvm.Decoder;
import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.applet.ui.rmtmedia.MoveMountDialog;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.dataservice.MockBlade;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.ResourceLoader;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ImageProducer;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

public class Thumbnail extends ThumbnailComponent
{
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

   /**
    * Upper bound, in milliseconds, of the random initial timer delay chosen in setRefreshInterval.
    */
   private static final int MAX_RANDOM_DELAY = 2000;
   private Logger logger = GlobalLogger.getLogger();
   
   /**
    * Pixels between the header and the top of the snapshot; it is also subtracted twice from the
    * thumbnail width when the snapshot width is computed.
    */
   private static final int SNAPSHOT_PADDING = 12;
   /**
    * Fraction of the snapshot width given to the name label in processResize.
    */
   private static final double PCT_NAME_LENGTH = 0.7;
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Height of an inactive thumbnail relative to the active thumbnail
    * (97.5 percent).  This value should be between 0 and 1. 
    */
   public static final double INACTIVE_THUMBNAIL_HEIGHT_PCT = 0.975;
   /**
    * Fixed pixels that calculateSize adds on top of the ratio-based height difference between an
    * active and an inactive thumbnail.
    */
   public static final int NUM_OF_EXTRA_PIXELS_IN_ACTIVE = 6;
   
   private int snapshotXValue;
   private int snapshotYValue;
   
   private int snapshotHeight;
   private int snapshotWidth;
   
   private int thumbnailHeight;
   private int thumbnailWidth;
   private int headerHeight;
   
   private Image activeThumbnailImage;
   private Image inactiveThumbnailImage;
   private Blade blade;
   /**
    * Set only in Mixed Mode or ITME Only connections, and left null otherwise; it supplies the
    * display name, the status message and the tooltip details in those modes.
    */
   private Blade itmeBlade = null;
   
   private boolean isActive = false;
   private boolean isHover = false;
   
   /**
    * Latest video frame drawn in the snapshot area. Each timer tick clears it, and so does
    * deactivation, so the next paint reads a fresh frame from the blade's video.
    */
   private Image cachedImage;
   
   private Timer timer;
   
   private Map<Integer, Image> placeholderImages;
   private Map<Integer, Image> activeThumbnailImages;
   private Map<Integer, Image> inactiveThumbnailImages;

   private JPanel northPanel;
   private JLabel nameLbl;
   private JPanel mediaPanel;
   private JLabel remoteMediaLbl;
   private CloseButton closeLbl;

   private BladeListener bladeListener;

   /**
    * @param bladeObj
    * @param waitTime
    */
   public Thumbnail(Blade bladeObj, int waitTime)
   {
      // In Mixed Mode the ITME blade is looked up for this blade, and the blade itself is used if
      // the lookup returns null; in ITME Only mode the blade is used directly.
      loadImageResources();
      blade = bladeObj;      
      // in ITME and Mixed mode case, put ITME blade into itme blade. 
      if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")==true) {
          itmeBlade = MockDiscovery.getInstance().getItmeBladeByAmmBlade(blade);
          if (itmeBlade == null) 
              itmeBlade = blade;
      }      
      else if (BladeSystem.getInstance().getConnectionType().equals("Connection Type ITME Only")==true) {
          itmeBlade = blade;
      }
      // Runs after itmeBlade is chosen, because the tooltip reads from it in Mixed Mode and ITME
      // Only mode.
      refreshTooltipText();
     
      // Starts the refresh timer at once, so refreshes begin while the thumbnail is still being
      // built.
      setRefreshInterval(waitTime);

      setLayout(new BorderLayout());
      
      northPanel = new JPanel();
      northPanel.setOpaque(false);
      northPanel.setLayout(new BorderLayout());
            
      // The label shows the ITME blade's name when one was resolved, and the plain blade's name
      // otherwise.
      if (itmeBlade==null)
         nameLbl = new JLabel(blade.getBladeDisplayName());
      else
         nameLbl = new JLabel(itmeBlade.getBladeDisplayName());      
      northPanel.add(nameLbl, BorderLayout.WEST);
      

      closeLbl = new CloseButton();
      final Thumbnail thisThumbnail = this;
      closeLbl.addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseClicked(MouseEvent event)
         {
            UIEventHandler.getInstance().triggerEvent(
                  "Session Closed", thisThumbnail);
         }
      });
      northPanel.add(closeLbl, BorderLayout.EAST);

      mediaPanel = new JPanel();
      mediaPanel.setOpaque(false);
      
      ImageIcon rmtMediaImageIcon = new ImageIcon(ResourceLoader.loadImage("images/thumbnails/re10_remoteDevice_24.png"));
      remoteMediaLbl = new JLabel(rmtMediaImageIcon);
      remoteMediaLbl.setBorder(
        BorderFactory.createEmptyBorder(0, 2, 0, 5));
      remoteMediaLbl.addMouseListener(new MouseAdapter() 
      {
         @Override
         public void mouseClicked(MouseEvent event)
         {
            // The move-mount dialog opens only when more than one session is active and this blade
            // has mounted media or uploaded images; any other click on the icon does nothing.
            int sessionCount = InventoryUtility.getActiveBlades().size();
            if (blade != null && 
                  (blade.isRemoteMediaMounted() || blade.hasUploadedImages()) && 
                  sessionCount > 1)
            {
               MoveMountDialog dialog = MoveMountDialog.getInstance(null, blade);
               dialog.run();
            }
         }
      });
      remoteMediaLbl.getAccessibleContext().setAccessibleName(
              MRIFetcher.getString("MOUNTED_MEDIA"));
      remoteMediaLbl.getAccessibleContext().setAccessibleDescription(
              MRIFetcher.getString("MOUNTED_MEDIA"));
      remoteMediaLbl.setToolTipText(
              MRIFetcher.getString("MOUNTED_MEDIA"));


      add(northPanel, BorderLayout.NORTH);      

      addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseClicked(MouseEvent e)
         {
            // A click on an inactive thumbnail makes its blade the current blade; a click on the
            // active one is ignored.
            if (!isActive())
            {
               BladeSystem.getInstance().setCurrentBlade(getBlade());
            }
         }
      });
      
      setupListeners();
      refreshImage();
   }
   
   public void destroy() 
   {
      // Unregisters the listener so BladeSystem no longer calls back into this thumbnail, then
      // stops the refresh timer.
      BladeSystem.getInstance().removeBladeListener(bladeListener);
      timer.stop();
      timer = null;
   }

   /**
    * Derives the thumbnail geometry from a height and stores it in the shared fields. Example for
    * height 200: diff = (int)((200-6)*0.025+6) = 10, so height 190; top 18, side 9, header 36;
    * width 50*190/47 = 202; snapshot 202-24-18 = 160 wide and 120 high at x = 21, y = 48. The
    * returned height is 200 when active and 190 when inactive.
    */
   private Dimension calculateSize(int heightVal)
   {
      // 0.025000000000000022 is the height ratio difference between the
      // active and the inactive thumbnail (1 - INACTIVE_THUMBNAIL_HEIGHT_PCT).
      int diffBetweenActiveAndInactiveHeight = (int) (((heightVal -NUM_OF_EXTRA_PIXELS_IN_ACTIVE) * 0.025000000000000022) + NUM_OF_EXTRA_PIXELS_IN_ACTIVE);

      heightVal -= diffBetweenActiveAndInactiveHeight;
      int top = heightVal / 20 * 2;
      int side = heightVal / 20;
      int headerSpace = top * 2;
      // Width is about 50/47 of the reduced height, so the thumbnail stays slightly wider than it
      // is tall.
      int thWidth = 50 * heightVal / 47;
      if (isActive())
      {
         // Only an active thumbnail gets the full height back; an inactive one keeps the reduced
         // height in thumbnailHeight.
         heightVal += diffBetweenActiveAndInactiveHeight;
      }
      thumbnailHeight = heightVal;
      int thHeight = heightVal;
      headerHeight = headerSpace;
      snapshotWidth = thWidth - SNAPSHOT_PADDING*2 - 2*side;
      // The snapshot keeps a 4:3 aspect ratio.
      snapshotHeight = 3 * snapshotWidth / 4;
      snapshotXValue = (int) Math.floor((thWidth - snapshotWidth) / 2);
      snapshotYValue = SNAPSHOT_PADDING + headerHeight;

      thumbnailWidth = thWidth;

      // The top and bottom insets equal top, and the side insets equal snapshotXValue, so the name
      // and close button line up with the snapshot edges.
      northPanel.setBorder(new EmptyBorder(top, snapshotXValue, top,
            snapshotXValue));

      return new Dimension(thWidth, thHeight);
   }

   private void drawSnapshot(Graphics g, Image snapshot)
   {
      // A null image or graphics raises the exception caught below, and the snapshot area is then
      // filled black.
      try
      {
         g.drawImage(snapshot, snapshotXValue, snapshotYValue, null);
         g.drawRect(snapshotXValue, snapshotYValue, snapshotWidth, snapshotHeight);
      }
      catch(NullPointerException ex)
      {
         logger.log(Level.FINEST, "Error drawing thumbnail", ex);
         Color old = g.getColor();
         g.setColor(Color.BLACK);
         g.fillRect(snapshotXValue, snapshotYValue, snapshotWidth, snapshotHeight);
         g.setColor(old);
      }
   }

   private Image getActiveThumbnail()
   {
      if (activeThumbnailImage != null)
         return activeThumbnailImage;
      // With no fixed frame image set, the frame is chosen from the size-keyed map to fit the
      // current preferred size.
      return UITools.findCorrectImageInMap(getPreferredSize(), activeThumbnailImages);
   }
   
   public Blade getBlade()
   {
      return blade;
   }
   
   /**
    * Returns null outside Mixed Mode and ITME Only mode. The cast assumes any resolved blade is an
    * ItmeBlade.
    */
   public ItmeBlade getItmeBlade()
   {
      if (itmeBlade!=null)   
          return (ItmeBlade)itmeBlade;
      else
          return null;
   }

   private Image getInactiveThumbnail()
   {
      if (inactiveThumbnailImage != null)
         return inactiveThumbnailImage;
      return UITools.findCorrectImageInMap(getPreferredSize(), inactiveThumbnailImages);
   }

   public boolean isActive()
   {
      return isActive;
   }

   public boolean isHover()
   {
      return isHover;
   }

   /**
    * Fills the size-keyed image maps. A map is created only if absent, so calling this again just
    * replaces the entries per key.
    */
   private void loadImageResources()
   {
      if (placeholderImages == null)
      {
         placeholderImages = new HashMap<Integer, Image>();
      }
      placeholderImages.put(22, ResourceLoader.loadImage("images/thumbnails/SelectedConsole_22.png"));
      placeholderImages.put(32, ResourceLoader.loadImage("images/thumbnails/SelectedConsole_32.png"));
      placeholderImages.put(48, ResourceLoader.loadImage("images/thumbnails/SelectedConsole_48.png"));
      placeholderImages.put(64, ResourceLoader.loadImage("images/thumbnails/SelectedConsole_64.png"));
      placeholderImages.put(128, ResourceLoader.loadImage("images/thumbnails/SelectedConsole_128.png"));

      if (activeThumbnailImages == null)
      {
         activeThumbnailImages = new HashMap<Integer, Image>();
      }      

      activeThumbnailImages.put(119, ResourceLoader.loadImage("images/thumbnails/Selected_50.png"));
      activeThumbnailImages.put(119, ResourceLoader.loadImage("images/thumbnails/Selected_75.png"));
      activeThumbnailImages.put(119, ResourceLoader.loadImage("images/thumbnails/Selected_100.png"));
      activeThumbnailImages.put(119, ResourceLoader.loadImage("images/thumbnails/Selected_119.png"));
      activeThumbnailImages.put(130, ResourceLoader.loadImage("images/thumbnails/Selected_130.png"));
      activeThumbnailImages.put(160, ResourceLoader.loadImage("images/thumbnails/Selected_160.png"));
      activeThumbnailImages.put(190, ResourceLoader.loadImage("images/thumbnails/Selected_190.png"));
      activeThumbnailImages.put(220, ResourceLoader.loadImage("images/thumbnails/Selected_220.png"));
      activeThumbnailImages.put(260, ResourceLoader.loadImage("images/thumbnails/Selected_260.png"));
      activeThumbnailImages.put(300, ResourceLoader.loadImage("images/thumbnails/Selected_300.png"));
      activeThumbnailImages.put(340, ResourceLoader.loadImage("images/thumbnails/Selected_340.png"));
      activeThumbnailImages.put(380, ResourceLoader.loadImage("images/thumbnails/Selected_380.png"));

      if (inactiveThumbnailImages == null)
      {
         inactiveThumbnailImages = new HashMap<Integer, Image>();
      }
      
      inactiveThumbnailImages.put(119, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_119.png"));
      inactiveThumbnailImages.put(130, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_130.png"));
      inactiveThumbnailImages.put(160, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_160.png"));
      inactiveThumbnailImages.put(190, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_190.png"));
      inactiveThumbnailImages.put(220, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_220.png"));
      inactiveThumbnailImages.put(260, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_260.png"));
      inactiveThumbnailImages.put(300, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_300.png"));
      inactiveThumbnailImages.put(340, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_340.png"));
      inactiveThumbnailImages.put(380, ResourceLoader.loadImage("images/thumbnails/thumbnailFrame_380.png"));
   }
   
   /**
    * Draws the active or inactive frame, scaled to the thumbnail size from calculateSize. The name
    * label is bolded while active and made plain while inactive, and its font is replaced only
    * when the style actually differs.
    */
   private void paintBackground(Graphics g)
   {
      Image img = null;
      if (isActive())
      {
          img = getActiveThumbnail();
          if(!nameLbl.getFont().isBold()) {
        	  Font newFont = nameLbl.getFont().deriveFont(Font.BOLD);
              nameLbl.setFont(newFont);
          }
      }
      else
      {
          img = getInactiveThumbnail();
          if(!nameLbl.getFont().isPlain()) {
        	  Font newFont = nameLbl.getFont().deriveFont(Font.PLAIN);
              nameLbl.setFont(newFont);
          }
      }
      
      img = UITools.getScaledImage(img, thumbnailWidth, thumbnailHeight);      
      g.drawImage(img, 0, 0, null);
   }
   
   @Override
   public void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      paintBackground(g);

      // With no blade, only the frame and an empty snapshot area are drawn.
      if (blade == null)
      {
         paintPlaceholder(g);
         return;
      }
      
      // A new frame is fetched only after cachedImage was cleared by a timer tick or by
      // deactivation; otherwise the same frame is rescaled and redrawn.
      if (cachedImage == null)
      {
         Video video = blade.getVideo();
         if (video == null)
         {
            paintEmpty(g);
            return;
         }
         Decoder decoder = video.getDecoder();
         ImageProducer imageProducer = null;
         if (decoder != null)
         {
            imageProducer = decoder.getImageProducer();
         }
         cachedImage = video.getImage();
         // A frame is drawn only when the video has an image with a source and its decoder
         // supplies an image producer; in any other case the cache is cleared and the empty view
         // is painted.
         if (cachedImage == null ||  cachedImage.getSource() == null
               || imageProducer == null)
         {
            cachedImage = null;
            paintEmpty(g);
         }
         else
         {
            Image scaledImg = UITools.getScaledImage(cachedImage, 
            		snapshotWidth, snapshotHeight);
            
            drawSnapshot(g, scaledImg);
         }
      }
      else
      {
         // A cached frame whose source has gone is dropped, and the empty view is shown instead.
         if (cachedImage.getSource() == null)
         {
            cachedImage = null;
            paintEmpty(g);
         }
         else
         {
            Image scaledImg = UITools.getScaledImage(cachedImage, snapshotWidth, snapshotHeight);
            drawSnapshot(g, scaledImg);
         }
      } 
   }

   /**
    * Mock blades draw their configured image. Every other blade gets a black snapshot area, plus a
    * centred status message when an ITME blade is known.
    */
   private void paintEmpty(Graphics g)
   {
      if (blade instanceof MockBlade)
      {
         String imgStr = ((MockBlade)blade).getMockImageString();
         Image img = UITools.getScaledImage(ResourceLoader.loadImage(imgStr), 
                                             snapshotWidth, snapshotHeight);

         drawSnapshot(g, img);
      }  
      else {

         Color old = g.getColor();
         g.setColor(Color.BLACK);
         g.fillRect(snapshotXValue, snapshotYValue, snapshotWidth, snapshotHeight);
         g.setColor(old);
         if( itmeBlade != null )
         {
         	StringBuffer messageStr = new StringBuffer();         	
         	g.setColor(Color.WHITE);
         	Font oldFont = g.getFont();        	
        	
        	// 1 means powered on
        	if( itmeBlade.getPowerState() != 1)
        	{
        		int powerState = itmeBlade.getPowerState();      		  
        		switch(powerState){
        		case 0: 
        		default:
        			messageStr = new StringBuffer();
        			messageStr.append( MRIFetcher.getString("POWERED_OFF_IN_PARENTHESES") );
        		}
        	}
        	// Assigned after the power check, so the not-connected message takes the place of the
        	// powered-off one. A blade that is on and connected gets an empty string.
        	if(itmeBlade.isConnected() == false)
        	{
        		messageStr = new StringBuffer();
        		messageStr.append( MRIFetcher.getString("NOT_CONNECTED_IN_PARENTHESES") );
            }  
        	
            String str = messageStr.toString();
        	FontMetrics fm = g.getFontMetrics();
        	int strWidth = fm.stringWidth( str );
        	// shrink the font until the message fits into the snapshot area
        	while(strWidth > snapshotWidth - 20 && g.getFont().getSize() > 1) {
        		Font f = g.getFont();
        		g.setFont(f.deriveFont(   (float)(f.getSize() - 1 )   )  );
        		fm = g.getFontMetrics();
        		strWidth = fm.stringWidth( str );
        	}
        	
        	// Centred horizontally, with the baseline at the vertical middle of the snapshot.
        	g.drawString( str, snapshotXValue + (snapshotWidth - strWidth)/2,   
        			           snapshotYValue + snapshotHeight/2  );     
        	
        	// Restores the font and colour so later painting is not affected.
        	g.setFont(oldFont);
        	g.setColor(old);
         }
      }
   }

   /**
    * Painted when no blade is set, so paintEmpty sees a null blade and draws only the black area,
    * unless itmeBlade is set.
    */
   private void paintPlaceholder(Graphics g)
   {
      paintEmpty(g);      
   }

   /**
    * Resizes the thumbnail to the given height.
    */
   @Override
   public void processResize(int height)
   {
      // Clearing the fixed frame images makes the paint methods pick frames from the maps for the
      // new size.
      activeThumbnailImage = null;
      inactiveThumbnailImage = null;
      thumbnailHeight = height;
      Dimension calcedSize = calculateSize(thumbnailHeight);
      // An inactive thumbnail still reserves the full height, so active and inactive thumbnails
      // line up in a row; its frame is drawn at the shorter thumbnailHeight. For height 200 this
      // gives a 202x200 panel with a 190-high frame.
      if (!isActive())
      {
         calcedSize.setSize(calcedSize.width, height);
      }      
      
      // Preferred, minimum and maximum are set to the same size to hold the thumbnail at exactly
      // this size in its layout.
      setPreferredSize(calcedSize);
      setMinimumSize(calcedSize);
      setMaximumSize(calcedSize);
      // Example: a 160-pixel snapshot gives a 112-pixel name label.
      int lblWidth = (int) ((double) snapshotWidth * PCT_NAME_LENGTH); 
      int lblHeight = nameLbl.getPreferredSize().height;
      nameLbl.setPreferredSize(new Dimension(lblWidth, lblHeight));
      
      revalidate();
      repaint();
   }

   /**
    * Run on every timer tick; clearing the cache makes the next paint read the current video
    * frame.
    */
   private void refreshImage()
   {
      cachedImage = null;
      
      revalidate();
      repaint();
   }
   
   /**
    * Builds an HTML tooltip. Name, chassis and slot come from the ITME blade in Mixed Mode and
    * ITME Only mode, and from the plain blade otherwise; devices, user mode and the mount check
    * always use the plain blade.
    */
   private void refreshTooltipText()
   {
       Blade bladeToUse = null;
       if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")==true
               || BladeSystem.getInstance().getConnectionType().equals("Connection Type ITME Only")==true)
           bladeToUse = getItmeBlade();
       else
           bladeToUse = getBlade();
       
       String status = "";
       
       
       // Power state 0 means off and any other value means on; a disconnected blade then shows not
       // connected instead.
       if  (bladeToUse.getPowerState() == 0 )
           status = MRIFetcher.getString("POWERED_OFF");
       else
           status = MRIFetcher.getString("POWERED_ON");    	   
       if(bladeToUse.isConnected() == false)
       {
       	   status = MRIFetcher.getString("NOT_CONNECTED");
       }
       
       StringBuffer mountedDevices = new StringBuffer("");
       String mountedDevicesStr = ""; 
       Vector<Device> devices = getBlade().getMountedRemoteDevices();
       for (Device device : devices) 
       {
           mountedDevices.append(device.getDisplayName()+", ");
       }
       mountedDevicesStr = mountedDevices.toString();
       
       // Drops the trailing separator, so devices A and B give "A, B" rather than "A, B, "; with
       // no devices the string stays empty.
       int lastIndexOfBR =  mountedDevicesStr.lastIndexOf(", ");
       if (lastIndexOfBR!=-1) {
           mountedDevicesStr = mountedDevicesStr.substring(0, lastIndexOfBR);
       }
       
       String userMode = MRIFetcher.getString("MULTI_USER_MODE");
       
       if (getBlade().isConnectionSingleUserMode() == true) {
           userMode = MRIFetcher.getString("SINGLE_USER_MODE");
       }
       
       StringBuffer output = new StringBuffer("");  
       
       output.append("<html>");  
       output.append( "<b>" + bladeToUse.getBladeDisplayName() + "</b>" ); 
       output.append( "<br/>" +  MRIFetcher.getString("TOOLTIP_STATUS", status) ); 
       output.append( "<br/>" +  MRIFetcher.getString("TOOLTIP_USER_MODE", userMode) );  
       output.append( "<br/>" +  MRIFetcher.getString("TOOLTIP_CHASSIS", 
            bladeToUse.getChassisDisplayName()) ); 
       output.append( "<br/>" +  MRIFetcher.getString("TOOLTIP_SLOT", 
            bladeToUse.getBladeSlotDisplayValue()) ); 
       // The mounted-devices line appears only while remote media is mounted.
       if (getBlade().isRemoteMediaMounted() == true) {
           output.append( "<br/>" +  MRIFetcher.getString("TOOLTIP_MOUNTED_DEVICES", 
                   mountedDevicesStr) ); 
       }
       output.append("</html>");  
       
       setToolTipText(output.toString());
   }
   
   /**
    * Deactivating drops the cached frame. An inactive thumbnail is non-opaque and an active one is
    * opaque, so the panel background is painted only when active.
    */
   public void setActive(boolean active)
   {
      isActive = active;
      if (!active)
         cachedImage = null;
      if(!active )
      {
      	 setOpaque( false );}
      else
         setOpaque(true);    	  
   }
   
   /**
    * Restarts the refresh timer of this thumbnail with a random initial delay.
    * @param waitTime  in milliseconds
    */
   public void setRefreshInterval(int waitTime)
   {
      if( timer != null )
      	timer.stop();
      timer = new Timer( waitTime, new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e)
         {
            refreshImage();
         }
         
      });
      int initialDelay = (int) (Math.random() * MAX_RANDOM_DELAY);
      logger.finer("Initial delay: " + initialDelay + "   " +
              "Refresh interval: " + waitTime);
      timer.setInitialDelay(initialDelay);
      timer.start();
   }

   /**
    * Creates the blade listener and registers it with BladeSystem; destroy removes it again.
    */
   private void setupListeners()
   {
      bladeListener = new DefaultBladeListener()
      {
         @Override
         public void remoteMediaMountStateChanged(Blade blade)
         {
            Blade bladeInUse = getBlade();
            // Events are filtered by reference, so only events for this exact blade object are
            // handled.
            if (blade != bladeInUse)
            {
               return;
            }

            // The media icon is shown while media is mounted or images are uploaded, and removed
            // otherwise; the tooltip is rebuilt either way.
            if (bladeInUse.isRemoteMediaMounted() 
                  || bladeInUse.hasUploadedImages())
            {
               mediaPanel.add(remoteMediaLbl);
               northPanel.add(mediaPanel, BorderLayout.CENTER);
            }
            else
            {
               mediaPanel.remove(remoteMediaLbl);
            }            
            refreshTooltipText();
            revalidate();
            repaint();
         }
         @Override 
         public void powerStateChanged(int state, Blade blade)
         {
            refreshTooltipText();
         }
         @Override
         public void attributesChanged(Blade inBlade)
         {
            ItmeBlade currentBlade = getItmeBlade();
            // Matched by blade OID, not by reference, and the incoming blade is cast to ItmeBlade.
            // A match updates the name label, its tooltip and the thumbnail tooltip.
            if (currentBlade != null && currentBlade.getBladeOid() == ((ItmeBlade)inBlade).getBladeOid())
            {
               logger.log(Level.FINEST, "Thumbnail. Current Blade := " + currentBlade.getBladeOid());
               logger.log(Level.FINEST, "Thumbnail. Input Blade := " + ((ItmeBlade)inBlade).getBladeOid());
               logger.log(Level.INFO, "Thumbnail Blade attribute changed. ");
               nameLbl.setText(inBlade.getBladeDisplayName());
               nameLbl.setToolTipText( inBlade.getBladeDisplayName() );
               
               refreshTooltipText();
               revalidate();
               repaint();               
            }
         }
      };

      BladeSystem.getInstance().addBladeListener(bladeListener);
   }

   /**
    * The refresh timer runs only while the thumbnail is visible.
    */
   @Override
   public void setVisible(boolean visible)
   {
      super.setVisible(visible);
      if (!visible)
      {
         timer.stop();
      }
      else
      {
         timer.start();
      }
   }
   
}
