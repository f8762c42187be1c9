package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.UIDataDialog;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class is a factory for easily instantiating objects of one of types that inherit {@link DataDialogBuilder}.
 */
public class FactoryDataDialogBuilder {

	/**
	 * call {@link IBuilder#build} on the object matching the type of builder of {@link DataDialogBuilder}
	 * 
	 * @param context
	 * @param component
	 * @param type - 0 for the columns dialog, 1 for the sorts dialog
	 * @throws IOException
	 * 
	 */
	public static void buildDataDialog(FacesContext context, UIComponent component, int type)throws IOException {
		DataDialogBuilder builder = null;
		switch(type){
			case UIDataDialog.DATA_DIALOG_TYPE_COLUMNS: // columns dialog
				builder = new DataDialogColumnsBuilder(context, component);
				break;
			case UIDataDialog.DATA_DIALOG_TYPE_SORTS: // sorts dialog
				builder = new DataDialogSortsBuilder(context, component);
				break;
				
		}
		if(null != builder){
			builder.build();
		}
	}

}
