/*
 * Drives the updates wizard's schedule page bean directly, without a browser, and counts the job
 * service's jobs around it. The finish helper copies the page's choices into a fresh data object
 * and has the update provider generate the job. Finishing twice with the same weekly schedule must
 * leave exactly one job more than at the start. Switching the page to no check and finishing again
 * must bring the count back to where it began.
 */
package com.ibm.itme.console.wizard.fixupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.usmi.server.Launcher;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;

/** The updates wizard's weekly check schedule becomes one update check job; choosing "do not check" removes it. */
public class UpdatesWizardScheduleTest {

    /**
     * Each call builds a new data object, so nothing carries over between calls except what the
     * job service holds. The result is generateUpdateJob's flag, which every caller asserts is
     * true.
     */
    private static boolean finish(FixUpdateWizardUpdatePageBean page) throws Exception {
        FixUpdateWizardUIDataObject data = new FixUpdateWizardUIDataObject();
        page.fillInUIDataObject(data);
        return new FixUpdateWizardUpdateProvider(data).generateUpdateJob();
    }

    @Test
    public void weeklyCheckMakesOneJob() throws Exception {
        Launcher.startServer();
        IJobService jobs = ITMEHomePageActivator.getJobService();
        int before = jobs.getAllJobs().size();
        FixUpdateWizardUpdatePageBean page = new FixUpdateWizardUpdatePageBean();
        page.setCheckApplyRadioSelection(FixUpdateWizardUpdatePageBean.CHECK_MANUAL_APPLY);
        page.setCheckForUpdatesFreqValue(String.valueOf(FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY));
        page.setDaysOfWeek(new String[] { "1", "4" });
        assertTrue(page.validate(false).isValid());
        assertTrue(finish(page));
        // A second finish with unchanged settings must not add a job: the count checked below may
        // rise by exactly one.
        assertTrue(finish(page));
        List<IJob> after = jobs.getAllJobs();
        assertEquals(before + 1, after.size());

        page.setCheckApplyRadioSelection(FixUpdateWizardUpdatePageBean.NO_CHECK);
        assertTrue(finish(page));
        assertEquals(before, jobs.getAllJobs().size());
    }
}
