/*
 * Runs the stub server on the compiled plugin with Alice and Bob given no permissions, pipes in
 * four command lines, and compares all player messages against the expected text.
 */
package me.prinenex.fakeleave;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    @Test
    public void vTogglesFakeLeaveAndJoin() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream("Alice /v\nBob /v x\nAlice /v\nAlice /v\n".getBytes()));
        Bukkit.main(new String[] {"target/classes", "Alice", "Bob"});
        // Alice's three /v commands alternate left, joined, left, each broadcast to both players;
        // Bob's /v x adds nothing.
        assertEquals("Fake leave has been enabled\nto Alice: §4§cAlice§4 left the game\nto Bob: §4§cAlice§4 left the game\n"
                + "to Alice: §2§aAlice§2 joined the game\nto Bob: §2§aAlice§2 joined the game\n"
                + "to Alice: §4§cAlice§4 left the game\nto Bob: §4§cAlice§4 left the game\n", out.toString("UTF-8"));
    }
}
