/*
 * Checks that a newly built adapter reports its transport mode as an empty string, not null.
 */
package eu.mc.sync.fabriclike;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FabricLikePlatformAdapterTest {
    @Test
    public void writesAndReadsDefaultSettings() {
        assertEquals("", new FabricLikePlatformAdapter().getTransportMode());
    }
}
