package com.ibm.vmi.setupwizard.faces.component.html;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.usmi.console.faces.utils.PageCodeBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * USMC HtmlOutputLabel Component.
 */
public class UIUsmcOutputLabel extends HtmlOutputLabel
{
    static final String COPYRIGHT =
        "\n\n"+
        "Licensed Materials - Property of IBM, \n"+
        "(C) COPYRIGHT 2010\n"+
        "All Rights Reserved. US Government Users restricted Rights - \n"+
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";


    public final static String COMPONENT_TYPE = UIUsmcOutputLabel.class.getPackage().getName() + ".UsmcOutputLabel";
    public final static String RENDERER_TYPE = UIUsmcOutputLabel.class.getPackage().getName() + ".UsmcOutputLabelRenderer";


    private static final String REQUIRED_IMAGE = "/theme/img/req2.gif";
    private static final int REQUIRED_IMAGE_WIDTH = 10;
    private static final int REQUIRED_IMAGE_HEIGHT = 10;


    private static final String ERROR_IMAGE = "/theme/img/err2.gif";
    private static final int ERROR_IMAGE_WIDTH = 10;
    private static final int ERROR_IMAGE_HEIGHT = 10;


    private static final String ERROR_REQUIRED_IMAGE = "/theme/img/reqerr2.gif";
    private static final int ERROR_REQUIRED_IMAGE_WIDTH = 21;
    private static final int ERROR_REQUIRED_IMAGE_HEIGHT = 10;


    /**
     * Style class name suffix for required labels and fields.
     */
    private static final String REQUIRED_STYLE = "_Required";

    /**
     * Style class name suffix for disabled labels and fields.
     */
    private static final String DISABLED_STYLE = "_Disabled";

    /**
     * Style class name suffix for read-only labels and fields.
     */
    private static final String READ_ONLY_STYLE = "_Readonly";

    /**
     * Style class name suffix for labels and fields in error.
     */
    private static final String ERROR_STYLE = "_Error";

    /**
     * Style class name suffix for required labels and fields in error.
     */
    private static final String ERROR_REQUIRED_STYLE = "_Error_Required";

    /**
     * Standard style classes, used when the labelled fields have default, or no,
     * style classes assigned to them.
     */
    private static final String OUTPUT_LABEL_STYLE_CLASS = "outputLabel";
    private static final String INPUT_TEXT_STYLE_CLASS = "inputText";
    private static final String INPUT_SECRET_STYLE_CLASS = "inputSecret";


    /**
     * Flag indicating whether this component has been initialized.
     */
    private Boolean m_initialized = false;

    /**
     * Flag indicating whether this component is currently rendering.
     */
    private Boolean m_rendering = false;

    /**
     * Flag indicating whether the associated field is being forced to be
     * marked as required.
     */
    private Boolean m_forceRequired = false;

    /**
     * State indicating whether to apply the error message in the "title" attribute of
     * this label (-1 undetermined, 1 allowed, 0 not allowed).  This attribute is only
     * set if it was unspecified.
     */
    private Integer m_labelTitleState = -1;

    /**
     * State indicating whether to apply the error message in the "title" attribute of
     * the input field (-1 undetermined, 1 allowed, 0 not allowed).  This attribute is
     * only set if it was unspecified.
     */
    private Integer m_inputTitleState = -1;


    /**
     * Construct a new UsmcOutputLabel.
     */
    public UIUsmcOutputLabel()
    {
        // The label starts uninitialized; value calls go to the label itself until initialize
        // moves them to the child text.
        super();
        setRendererType(RENDERER_TYPE);

        // Start with the default output label style class.
        setStyleClass(OUTPUT_LABEL_STYLE_CLASS);
    }

    /**
     * Identify whether this component has been initialized.
     *
     * @return              true if this component has been initialized.
     */
    public boolean isInitialized()
    {
        return m_initialized;
    }


    /**
     * Initialize this component.
     */
    public void initialize()
    {
        // Has this component been initialized yet?
        if (!isInitialized())
        {
            // Flag that this component has been initialized.
            m_initialized = true;

            // Initialize the output label.  This involves adding the required
            // image and the output text as children to this output label.
            if (getChildCount() == 0)
            {
                // Create and add as children of this output label the
                // image and output text components.
                getChildren().add(createImage());
                // The text child is created after the image, so the image renders before the label
                // text.
                getChildren().add(createOutputText());
            }
            else
            {
                // The children will already exist.
                // Just need to add the image as the first child.
                getChildren().add(0, createImage());
            }
        }
    }

    /**
     * Set the flag indicating whether the associated field should be forced
     * to be marked as required.
     *
     * @param forceRequired true if the field should be marked as required;
     *                      false otherwise.
     */
    public void setForceRequired(boolean forceRequired)
    {
        m_forceRequired = forceRequired;
    }

    /**
     * Identify whether the associated field is being forced as required.
     *
     * @return              true if the field is being forced as required
     *                      regardless of the underlying component's required
     *                      state.  False if we rely on the underlying
     *                      component's required state.
     */
    public boolean isForceRequired()
    {
        return m_forceRequired;
    }


    /**
     * Retrieve the current value for this output label.  This value is to be used
     * for display only purposes.
     *
     * @return                  This output label's value.
     */
    @Override
    public Object getValue()
    {
        // Is this component initialized?
        if( m_initialized && !m_rendering )
        {
            // The value for an output label is dependent on the value of the
            // output text at a child.  So deviate the value get to the child
            // output text.
            HtmlOutputText outputText = getOutputText();
            // While rendering, the label's own value is used instead, which createOutputText has
            // cleared to null.
            return outputText != null ? outputText.getValue() : null;
        }
        else
        {
            // Use the parent processing.
            return super.getValue();
        }
    }

    /**
     * Set the current value for this output label.  The value is to be used for
     * display only purposes.
     *
     * @param              value The label's new value.
     */
    @Override
    public void setValue( Object value )
    {
        // Is this component initialized?
        if( m_initialized )
        {
            // The value for an output label is dependent on the value of the
            // output text at a child.  So deviate the value set to the child
            // output text.
            HtmlOutputText outputText = getOutputText();
            // With no text child, a value set after initialization is dropped silently.
            if( outputText != null )
            {
                outputText.setValue( value );
            }
        }
        else
        {
            // Use the parent processing.
            super.setValue( value );
        }
    }


    /**
     * Retrieve the ValueBinding set restricted to the named property.
     *
     * @param              name The ValueBinding property name
     */
    @Override
    public ValueBinding getValueBinding( String name )
    {
        // Is this component initialized?
        if( name.equals( "value" ) && m_initialized && !m_rendering )
        {
            // The ValueBinding for an output label is dependent on the ValueBinding of the
            // output text at a child.  So deviate the ValueBinding get to the child
            // output text.
            HtmlOutputText outputText = getOutputText();
            // Only "value" is redirected; every other binding name stays on the label itself.
            return outputText != null ? outputText.getValueBinding( name ) : null;
        }
        else
        {
            // Use the parent processing.
            return super.getValueBinding( name );
        }
    }

    /**
     * Set the ValueBinding, restricted to the named property, for this component.
     *
     * @param               name The ValueBinding property name
     * @param               binding The new ValueBinding
     */
    @Override
    public void setValueBinding( String name, ValueBinding binding )
    {
        // Is this component initialized?
        if( m_initialized )
        {
            // The ValueBinding for an output label is dependent on the ValueBinding of the
            // output text at a child.  So deviate the ValueBinding set to the child
            // output text.
            HtmlOutputText outputText = getOutputText();
            if( outputText != null )
            {
                outputText.setValueBinding( name, binding );
            }
        }
        else
        {
            // Use the parent processing.
            super.setValueBinding( name, binding );
        }
    }


    /**
     * Override: Method called at the start of the encoding process.
     * <p/>
     * Flag this component as rendering and up the call chain.
     *
     * @param              context The FacesContext
     */
    @Override
    public void encodeBegin( FacesContext context ) throws IOException
    {
        // Flag this component as being rendered.
        m_rendering = true;

        // Continue the parent chain processing.
        super.encodeBegin( context );
    }

    /**
     * Override: Method called at the end of the rendering process.
     * <p/>
     * Clear the rendering flag and up the call chain.
     *
     * @param              context The FacesContext
     */
    @Override
    public void encodeEnd( FacesContext context ) throws IOException
    {
        // Continue the parent chain processing.
        super.encodeEnd( context );

        // Clear the rendering flag.
        m_rendering = false;
    }


    /**
     * Apply the style and styleClasses to this outputLabel according to the
     * required, error and disabled state of the associated component.
     *
     * @param              context The FacesContext
     */
    public void applyStyles( FacesContext context )
    {
        // Retrieve the image child component of this output label.  The
        // child image of the label,by default, is not rendered.  Applying
        // the styles here will switch this on or off as required.
        HtmlGraphicImageEx image = getImage();
        // Hidden first so that any path without an error or required state leaves the image off,
        // including a missing or non-input "for" target.
        image.setRendered( false );

        // Find the component for which this label is providing a label for.
        if( getFor() != null )
        {
            // Attempt to retrieve this component.
            UIComponent forComponent = PageCodeBase.findComponentInRoot( getFor() );

            // Is this component a valid one?
            if( forComponent != null  &&  forComponent instanceof UIInput )
            {
                // Cast this component to its correct type.
                UIInput input = (UIInput) forComponent;

                // Retrieve the style classes involved in this label's rendering.
                String labelStyleClass = getBaseStyleClass( this );
                // Base classes are computed before the suffix is applied, so repeated calls never
                // stack suffixes such as "_Error_Error".
                String inputStyleClass = getBaseStyleClass( input );

                // Assume that the labelled component is enabled and editable.
                boolean disabled = false;
                boolean readOnly = false;

                // Retrieve the disabled and read-only flags of the labelled component.
                if( input instanceof HtmlInputText )
                {
                    HtmlInputText inputText = (HtmlInputText) input;
                    disabled = inputText.isDisabled();
                    readOnly = inputText.isReadonly();
                }
                else if( input instanceof HtmlInputSecret )
                {
                    HtmlInputSecret inputSecret = (HtmlInputSecret) input;
                    disabled = inputSecret.isDisabled();
                    readOnly = inputSecret.isReadonly();
                }
                else if ( input instanceof HtmlInputTextarea)
                {
                    HtmlInputTextarea inputTextArea = (HtmlInputTextarea) input;
                    disabled = inputTextArea.isDisabled();
                    readOnly = inputTextArea.isReadonly();
                }

                // Does this field need to be displayed as having an error?
                if( !input.isValid() )
                {
                    // If the field is enabled, and either forced required, or the field is
                    // required, display this as an error on a required field.
                    if( !disabled  &&  ( m_forceRequired  ||  input.isRequired() ) )
                    {
                        // Set the required error image and toggle on the rendering of that image.
                        image.setValue( ERROR_REQUIRED_IMAGE );
                        image.setWidth( String.valueOf( ERROR_REQUIRED_IMAGE_WIDTH ) );
                        image.setHeight( String.valueOf( ERROR_REQUIRED_IMAGE_HEIGHT ) );
                        image.setAlt( "Error on required field" );

                        // Flag this label and component as an error on required field.
                        setStyleClass( labelStyleClass + ERROR_REQUIRED_STYLE, input, inputStyleClass + ERROR_REQUIRED_STYLE );
                    }
                    else
                    {
                        // Set the normal error image and ensure that is rendered.
                        image.setValue( ERROR_IMAGE );
                        image.setWidth( String.valueOf( ERROR_IMAGE_WIDTH ) );
                        image.setHeight( String.valueOf( ERROR_IMAGE_HEIGHT ) );
                        image.setAlt( "Error on field" );

                        // Flag this label and component as an error.
                        setStyleClass( labelStyleClass + ERROR_STYLE, input, inputStyleClass + ERROR_STYLE );
                    }

                    // Ensure that the image is now rendered.
                    image.setRendered( true );
                    // The title mirrors the alt text set in whichever branch ran above.
                    image.setTitle( image.getAlt() );

                    // Retrieve, if any, an error message associated with this field.  If there is
                    // a message then apply this as the label title (tool tip) and to the component,
                    // if there isn't a title already on that component.  If not, clear the titles.
                    Iterator<FacesMessage> i = context.getMessages( input.getClientId( context ) );
                    // Only the first message for the field is shown; its detail is preferred, and
                    // the summary is used when the detail is null.
                    FacesMessage msg = i != null  &&  i.hasNext() ? i.next() : null;

                    if( msg != null )
                    {
                        String error = msg.getDetail() != null ? msg.getDetail() : msg.getSummary();
                        setTitle( error, input );
                    }
                    else
                    {
                        // Clears any earlier error title when the field is invalid but has no
                        // message.
                        setTitle( null, input );
                    }
                }
                else
                {
                    // The field does not have an error, so remove any existing error title
                    // from the outputLabel.  Only set the component title if there isn't a title
                    // already on that component.

                    // If the labelled field is disabled then display this using the associated
                    // disabled styles.
                    if( disabled )
                    {
                        // Display the component in the disabled state.
                        setStyleClass( labelStyleClass + DISABLED_STYLE, input, inputStyleClass + DISABLED_STYLE );
                        // Disabled takes precedence over read-only and required when the field is
                        // valid.
                        setTitle( null, input );
                    }
                    else if ( readOnly )
                    {
                        //The field is read only. So display this using the associated
                        // readonly styles.
                        setStyleClass( labelStyleClass + READ_ONLY_STYLE, input, inputStyleClass + READ_ONLY_STYLE );
                        setTitle( null, input );
                    }
                    else if( m_forceRequired  ||  input.isRequired() )
                    {
                        // Ensure that the image is now rendered.
                        image.setRendered( true );

                        // Set the required image and basic attribute values.  All
                        // other attributes should have been set during the creation
                        // of the image.
                        image.setValue( REQUIRED_IMAGE );
                        image.setWidth( String.valueOf( REQUIRED_IMAGE_WIDTH ) );
                        image.setHeight( String.valueOf( REQUIRED_IMAGE_HEIGHT ) );
                        image.setAlt( "Required field" );
                        image.setTitle( image.getAlt() );

                        // Flag this label and component as required.
                        setStyleClass( labelStyleClass + REQUIRED_STYLE, input, inputStyleClass + REQUIRED_STYLE );
                        setTitle( null, input );
                    }
                    else
                    {
                        // Set the style classes back to their normal values.
                        setStyleClass( labelStyleClass, input, inputStyleClass );
                        setTitle( null, input );
                    }
                }
            }
        }
    }

    /**
     * Retrieve the base style class for the input component.  The base style class
     * is that component without the _Required, _Error, _Error_Required or _Disabled
     * suffices.  So if the style class is "inputText_Required_Error", this method
     * will return "inputText".
     *
     * @param               component The component to retrieve the base style class
     * @return              The base style class for the component.
     */
    private String getBaseStyleClass( UIComponent component )
    {
        // Retrieve the styleClass for the component and, if there isn't one, use the
        // default styleClass for that component type.
        String styleClass = null;

        if( component instanceof HtmlOutputLabel )
        {
            styleClass = ((HtmlOutputLabel) component).getStyleClass();
            if( styleClass == null ) { styleClass = OUTPUT_LABEL_STYLE_CLASS; }
        }
        else if( component instanceof HtmlInputText )
        {
            styleClass = ( (HtmlInputText) component).getStyleClass();
            if( styleClass == null ) { styleClass = INPUT_TEXT_STYLE_CLASS; }
        }
        else if( component instanceof HtmlInputTextarea )
        {
            styleClass = ( (HtmlInputTextarea) component).getStyleClass();
            // A textarea with no style class falls back to the secret style class, not the text
            // one.
            if( styleClass == null ) { styleClass = INPUT_SECRET_STYLE_CLASS; }
        }
        else if( component instanceof HtmlInputSecret )
        {
            styleClass = ( (HtmlInputSecret) component).getStyleClass();
            if( styleClass == null ) { styleClass = INPUT_SECRET_STYLE_CLASS; }
        }

        // Trim off any style class suffix.  This is taken to be the first underscore
        // on the styleClass.
        if( styleClass != null )
        {
            // Only text before the first underscore is kept, e.g. "inputText_Error_Required"
            // becomes "inputText". An underscore at index 0 is left as is.
            int underscore = styleClass.indexOf('_');
            if( underscore > 0 ) { styleClass = styleClass.substring(0, underscore); }
        }

        // Null for component types not listed above, which gives style classes such as
        // "null_Error" once a suffix is appended.
        return styleClass;
    }


    /**
     * Set the style class for this label and its associated component.
     *
     * @param               styleClass The style class to assign to this label
     * @param               input The component associated to this label
     * @param               inputStyleClass The style class to assign to the associated component
     */
    private void setStyleClass( String styleClass, UIInput input, String inputStyleClass )
    {
        // Set this label's style class to that provided.
        setStyleClass( styleClass );

        // Apply the style class to the associated component.
        if( input instanceof HtmlInputText )
        {
            ((HtmlInputText) input).setStyleClass( inputStyleClass );
        }
        else if( input instanceof HtmlInputTextarea )
        {
            ((HtmlInputTextarea) input).setStyleClass( inputStyleClass );
        }
        else if( input instanceof HtmlInputSecret )
        {
            ((HtmlInputSecret) input).setStyleClass( inputStyleClass );
        }
    }


    /**
     * Set the title/tool tip for this label and its associated component.  The title
     * will only be set if there isn't already a title attribute defined on that
     * component.
     *
     * @param               msg The title to set in the label and component, if not set
     * @param               input The component associated to this label
     */
    private void setTitle( String msg, UIInput input )
    {
        // If we have not yet determined if we are allowed to set the title on
        // this label and component, set the state for that.
        if( m_labelTitleState == -1 )
        {
            // Decided once, on the first call, and then kept in saved state: a title present at
            // that point is never overwritten, and later calls set or clear only the titles this
            // code owns.
            m_labelTitleState = getTitle() == null ? 1 : 0;

            if( input instanceof HtmlInputText )
            {
                m_inputTitleState = ((HtmlInputText) input).getTitle() == null ? 1 : 0;
            }
            else if( input instanceof HtmlInputTextarea )
            {
                m_inputTitleState = ((HtmlInputTextarea) input).getTitle() == null ? 1 : 0;
            }
            else if( input instanceof HtmlInputSecret )
            {
                m_inputTitleState = ((HtmlInputSecret) input).getTitle() == null ? 1 : 0;
            }
            else
            {
                // Input types other than these three never get a title.
                m_inputTitleState = 0;
            }
        }

        if( m_labelTitleState == 1 )
        {
            setTitle( msg );
        }

        if( m_inputTitleState == 1 )
        {
            if( input instanceof HtmlInputText )
            {
                ((HtmlInputText) input).setTitle( msg );
            }
            else if( input instanceof HtmlInputTextarea )
            {
                ((HtmlInputTextarea) input).setTitle( msg );
            }
            else if( input instanceof HtmlInputSecret )
            {
                ((HtmlInputSecret) input).setTitle( msg );
            }
        }
    }


    /**
     * Retrieve the image component for this label if one exists.
     *
     * @return              The image component whose id is this label's id
     *                      plus "Image".
     */
    private HtmlGraphicImageEx getImage()
    {
        // Relies on the id given in createImage; the cast fails if a different component type has
        // that id.
        return (HtmlGraphicImageEx) PageCodeBase.findComponent( this, getId() + "Image" );
    }

    /**
     * Create a new image component for this label.
     *
     * @return              The new image.
     */
    private HtmlGraphicImageEx createImage()
    {
        // Create the image component specifying its id, style and its hidden
        // border setting.
        HtmlGraphicImageEx graphicImage = new HtmlGraphicImageEx();
        // getImage finds the image again by this id, so the two suffixes must stay the same.
        graphicImage.setId( getId() + "Image" );
        graphicImage.setStyleClass( "graphicImage" );
        graphicImage.setBorder( "0" );

        // Set the image to not rendering by default - the styling of this label
        // will flag required and error fields if necessary.
        graphicImage.setRendered( false );

        return graphicImage;
    }


    /**
     * Retrieve the output text component child of this label if one exists.
     *
     * @return              The output text component, the first component of type
     *                      HtmlOutputText found for this label.  If one cannot
     *                      be found, null is returned.
     */
    private HtmlOutputText getOutputText()
    {
        // Iterate through all the children of this label, returning the first component
        // that is an output text component.  If one is not found, return null.
        for( Object child : getChildren() )
        {
            if( child instanceof HtmlOutputText )
            {
                return (HtmlOutputText) child;
            }
        }

        return null;
    }

    /**
     * Create a child output text for this label.  This method assumes that a text
     * child was not detected in the creation of this outputLabel.
     * <p/>
     * The text child id will be the label Id plus "Text".  The text value itself is
     * taken from this label and is either set as a value binding or simply the value.
     * The value of the text is then removed from this label as future value get/sets
     * will be concerned with this output text.
     *
     * @return              The newly created output text
     */
    private HtmlOutputText createOutputText()
    {
        // Create the output text component to be added to the label.  Retrieve
        // any text value set on the label.  This is either a value binding or an
        // actual value itself.  Using getValueBinding and getValue on the superclass
        // ensures the label component is processed.
        HtmlOutputText outputText = new HtmlOutputText();
        outputText.setId( getId() + "Text" );
        // This sets the inline style, not the style class, to "outputText".
        outputText.setStyle( "outputText" );

        // Read through super to bypass this class's own override, which would otherwise try to
        // forward to a child that does not exist yet.
        ValueBinding binding = super.getValueBinding( "value" );
        if( binding != null )
        {
            outputText.setValueBinding( "value", binding );
        }
        else
        {
            // Assumes a literal label value is a String; any other value type fails here with a
            // ClassCastException.
            String value = (String) super.getValue();
            if( value != null )
            {
                outputText.setValue( value );
            }
        }

        // Replace any set value binding or value with null - future value get/sets
        // will be concerned with the output text and not the label directly - see
        // the associated getValueBinding, setValueBinding, getValue and setValue method
        // overrides.
        super.setValueBinding( "value", null );
        // Cleared on the label so that only the child text holds the value from now on, not both.
        super.setValue( null );

        return outputText;
    }


    /**
     * Attribute state saving method.  The format of the list returned is:
     * <ul>
     *      <li> Parent component state</li>
     *      <li> Initialized         flag</li>
     *      <li> Rendering           flag</li>
     *      <li> Force required      flag</li>
     *      <li> Label title         state</li>
     *      <li> Input title         state</li>
     * </ul>
     * @param               _context The FacesContext for this portlet application
     * @return              Java Object[] of this component's state
     */
    @Override
    public Object saveState( FacesContext _context )
    {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add( super.saveState( _context ) );
        list.add( m_initialized );
        // The rendering flag is saved as well, so state saved mid-render would be restored with
        // rendering still set.
        list.add( m_rendering );
        list.add( m_forceRequired );
        list.add( m_labelTitleState );
        list.add( m_inputTitleState );
        // Returned as an Object[] because restoreState casts the saved state back to that type.
        return( list.toArray() );
    }

    /**
     * Attribute state restoring method.  The format of the list to restore is:
     * <ul>
     *      <li> Parent component state</li>
     *      <li> Initialized    flag</li>
     *      <li> Rendering      flag</li>
     *      <li> Force required flag</li>
     *      <li> Label title    state</li>
     *      <li> Input title    state</li>
     * </ul>
     *
     * @param               _context The FacesContext for this portlet application
     * @param               _state The Java Object[] state for this component
     */
    @Override
    public void restoreState( FacesContext _context, Object _state )
    {
        Object[] _values = (Object[])_state;
        int i = 0;
        // Entries must be read in exactly the order saveState writes them; adding a field means
        // changing both methods together.
        super.restoreState(_context,_values[i++]);
        // Casting back to Boolean and Integer matches the boxed fields written by saveState.
        m_initialized = (Boolean)_values[i++];
        m_rendering = (Boolean)_values[i++];
        m_forceRequired = (Boolean)_values[i++];
        m_labelTitleState = (Integer)_values[i++];
        m_inputTitleState = (Integer)_values[i++];
    }
}
