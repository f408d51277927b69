/*
 * Runs the stub server on the compiled plugin with Alice holding fakeleave.vanish and Bob holding
 * nothing, feeds it four console commands, and checks the exact text sent to each player.
 */
package me.prinenex.fakeleave;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest
{
	@Test
	public void vTogglesForPermittedPlayerAndRefusesOthers() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("Alice /v\nBob /v\nAlice /v x\nAlice /v\n".getBytes()));
		Bukkit.main(new String[] {"target/classes", "Alice=fakeleave.vanish", "Bob"});
		// Bob's /v is refused, and Alice's /v x adds no line, so her next /v rejoins.
		assertEquals("Fake leave has been enabled\nto Alice: §eAlice left the game\nto Bob: §eAlice left the game\n"
				+ "to Bob: §cInsufficient Permissions\nto Alice: §eAlice joined the game\nto Bob: §eAlice joined the game\n",
				out.toString("UTF-8"));
	}
}
