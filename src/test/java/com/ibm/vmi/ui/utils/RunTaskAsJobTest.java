/*
 * Registers the shutdown task and runs it through RunTaskAsJob with RESTART_PROP set. It then
 * requires exactly one new line in the stub shutdown log, ending with the restart arguments.
 */
package com.ibm.vmi.ui.utils;

import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.TaskRegistry;
import com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The restart offered after a date/time change runs the appliance shutdown task with RESTART_PROP. */
public class RunTaskAsJobTest {

    @Test
    public void restartRequestReachesSmshutdown() throws Exception {
        ((TaskRegistry) UsmiService.Task).register(IsdShutdownTask.TASK_ID, new IsdShutdownTask());
        Path log = Paths.get("/var/lib/appliance-stubs/shutdown.log");
        // Counting lines beforehand lets the test require exactly one new line; a missing log
        // counts as zero.
        long before = Files.exists(log) ? Files.readAllLines(log).size() : 0;
        List<Property> props = new ArrayList<Property>();
        props.add(new Property("RESTART_PROP", "true", 1));
        assertTrue(new RunTaskAsJob(IsdShutdownTask.TASK_ID, props).runNow());
        List<String> lines = Files.readAllLines(log, StandardCharsets.UTF_8);
        // The whole line list is the failure message, so a wrong count or a wrong ending shows the
        // log.
        assertTrue(lines.toString(), lines.size() == before + 1 && lines.get(lines.size() - 1).endsWith("-t now -r"));
    }
}
