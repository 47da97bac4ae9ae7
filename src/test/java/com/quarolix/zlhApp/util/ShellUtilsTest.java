/*
 * Runs two shell commands through ShellUtils.execCmd, each writing 200000 bytes, one to standard
 * output and one to standard error, once keeping the output and once not.
 */
package com.quarolix.zlhApp.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Shell commands: output larger than a pipe holds is read whole, and the command still ends. */
public class ShellUtilsTest {

    /**
     * Each command pipes 200000 zero bytes through tr to turn them into letters; the second sends
     * them to standard error.
     */
    private static final String[] LARGE_OUTPUT = {
            "head -c 200000 /dev/zero | tr '\\0' a",
            "head -c 200000 /dev/zero | tr '\\0' b >&2"};

    /**
     * The timeout turns a hang into a failure.
     */
    @Test(timeout = 20000)
    public void largeOutputIsReadWholeAndTheCommandEnds() {
        ShellUtils.CommandResult kept = ShellUtils.execCmd(LARGE_OUTPUT, false, true);
        assertEquals(0, kept.result);
        assertEquals(200000, kept.successMsg.length());
        assertEquals(200000, kept.errorMsg.length());

        // With the third argument false, the success message stays null, but the command must
        // still exit with 0.
        ShellUtils.CommandResult dropped = ShellUtils.execCmd(LARGE_OUTPUT, false, false);
        assertEquals(0, dropped.result);
        assertNull(dropped.successMsg);
    }
}
