/*
 * Builds the localized text for the backup scheduler summary page from choices stored in the
 * frequency and backup type page beans. Each getter fetches those beans again through their
 * getInstance lookups, so the summary shows whatever they hold when the page renders. Stored
 * option strings are mapped to message keys and formatted with this bean's locale, and dates and
 * times use DateFormat LONG styles. Two boolean getters choose which of the enabled or disabled
 * panels renders.
 */
package com.ibm.itme.console.wizard.backup;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.sysmgmt.utils.BrandingService;

import java.text.DateFormat;
import java.util.Date;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class SummaryPageBean extends AbstractWizardBean {
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
   public static final String PAGE_NAME = "SummaryPage";

   public SummaryPageBean() {
      super();
   }

   /**
    * Resolves the managed instance by evaluating the EL expression against the current
    * FacesContext, so it must be called during an active faces request; outside one
    * getCurrentInstance returns null.
    */
   public static SummaryPageBean getInstance() {
      final FacesContext fc = FacesContext.getCurrentInstance();
      final ValueBinding val = fc.getApplication().createValueBinding("#{backupSchedulerSummaryPageBean}");
      return (SummaryPageBean) val.getValue(fc);
   }

   public String getSummaryHeader() {
      // The branded product name is resolved for the same locale and passed as the header
      // message's single argument.
      final String fullProductName = BrandingService.getInstance().getGlobalizedString(getLocale(), "FULL_PRODUCT_NAME");
      return ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SUMMARY_HEADER", getLocale(), fullProductName);
   }

   /**
    * Chooses one of three phrasings from the duration radio value: "for" gives a count and a unit,
    * "until" gives a long date, and any other value gives the unlimited text. For example,
    * repeat-for text "3" with menu value "months" formats the repeat-for message with "3" and the
    * localized months word. The radio value must not be null, because equals is called on it.
    */
   public String getDurationOptions() {
      final FrequencyPageBean bean = FrequencyPageBean.getInstance();
      final StringBuilder retStr = new StringBuilder();

      if (bean.getDurationRadioSelection().equals("for"))
         {
            final String num = bean.getRepeatForInputText();
            String units = "";
            // Only "weeks" and "months" are matched explicitly, so every other menu value falls
            // through to the years unit.
            if (bean.getRepeatForMenuValue().equals("weeks"))
                {
                  units = ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_WEEKS", getLocale());
                }
            else if (bean.getRepeatForMenuValue().equals("months"))
                {
                  units = ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_MONTHS", getLocale());
                }
            else
               // default to year
                  {
                     units = ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_YEARS", getLocale());
                  }
            // The count is passed through as typed, without parsing or validation.
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_REPEAT_FOR_SUMMARY", getLocale(), num, units));
         }
      else if (bean.getDurationRadioSelection().equals("until"))
         {
            final Date date = bean.getRepeatUntilDate();
            // LONG style spells the until date out fully, following the conventions of the page
            // locale.
            final DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
            final String formattedDate = df.format(date);
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_REPEAT_UNTIL_SUMMARY", getLocale(), formattedDate));
         }
      else
         {
            // Unlimited
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_UNLIMITED", getLocale()));
         }
      return retStr.toString();
   }

   /**
    * Only "weekly" appends a comma and a day name. For example, "weekly" with "friday" yields the
    * weekly text, then ", ", then the Friday text. A frequency value that matches no branch
    * returns an empty string, and an unmatched day leaves a trailing ", ".
    */
   public String getRepeatOptions() {
      final FrequencyPageBean bean = FrequencyPageBean.getInstance();
      final StringBuilder retStr = new StringBuilder();
      if (bean.getFrequencyMenuValue().equals("daily"))
         {
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_DAILY", getLocale()));
         }
      else if (bean.getFrequencyMenuValue().equals("weekly"))
         {
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_WEEKLY", getLocale()));
            retStr.append(", ");
            final String day = bean.getDayOfWeekMenuValue();
            if (day.equals("sunday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SUNDAY", getLocale()));
                }
            else if (day.equals("monday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_MONDAY", getLocale()));
                }
            else if (day.equals("tuesday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_TUESDAY", getLocale()));
                }
            else if (day.equals("wednesday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_WEDNESDAY", getLocale()));
                }
            else if (day.equals("thursday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_THURSDAY", getLocale()));
                }
            else if (day.equals("friday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_FRIDAY", getLocale()));
                }
            else if (day.equals("saturday"))
                {
                  retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SATURDAY", getLocale()));
                }
         }
      else if (bean.getFrequencyMenuValue().equals("monthly"))
         {
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_MONTHLY", getLocale()));
         }
      else if (bean.getFrequencyMenuValue().equals("yearly"))
         {
            retStr.append(ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_YEARLY", getLocale()));
         }
      return retStr.toString();
   }

   /**
    * Formats only the time portion of the stored start time, in the locale's LONG time style.
    */
   public String getStartTime() {
      final FrequencyPageBean bean = FrequencyPageBean.getInstance();
      final Date date = bean.getStartTime();
      final DateFormat df = DateFormat.getTimeInstance(DateFormat.LONG, getLocale());
      return df.format(date);

   }

   /**
    * Formats only the date portion of the stored start date, in the locale's LONG date style.
    */
   public String getStartDate() {
      final FrequencyPageBean bean = FrequencyPageBean.getInstance();
      final Date date = bean.getStartDate();
      final DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
      return df.format(date);
   }

   /**
    * Only "local" shows the entered local option as the path. Any other selection shows the
    * localized USB label instead of a path.
    */
   public String getBackupPath() {
      final BackupTypePageBean bean = BackupTypePageBean.getInstance();
      String path;
      final String selection = bean.getBackupLocationRadioSelection();
      if (selection.equals("local"))
         {
            path = bean.getLocalOption();
         }
      else
         {
            // Must be USB
            path = ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_USB", getLocale());
         }
      return path;
   }

   /**
    * Both panel flags test the same backup type selection, so at most one is true. A value
    * matching neither hides both panels.
    */
   public boolean isEnabledPanelRendered() {

      return BackupTypePageBean.getInstance().getBackupTypeRadioSelection().equals("enableBackups");
   }

   public boolean isDisabledPanelRendered() {
      return BackupTypePageBean.getInstance().getBackupTypeRadioSelection().equals("disableBackups");
   }

   @Override
   public String getPageName() {
      // This constant is the name by which the wizard base class identifies this page.
      return PAGE_NAME;
   }

   @Override
   public String getWizardDescription() {
      return ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SUMMARY_DESCRIPTION", getLocale());
   }

   @Override
   public String getWizardTOCTitle() {
      // The table-of-contents title and the wizard title use the same message key.
      return ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SUMMARY_TITLE", getLocale());
   }

   @Override
   public String getWizardTitle() {
      return ITMEConsoleStringFetcher.getString("BACKUP_SCHEDULER_SUMMARY_TITLE", getLocale());
   }

}
