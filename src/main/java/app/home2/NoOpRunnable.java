/*
 * Runnable whose run has no effect, for callers that need a Runnable that does nothing.
 */
package app.home2;

public final class NoOpRunnable implements Runnable
{
	@Override
	public void run()
	{
		//do nothing
	}
}
