/*
 * Handles the prompt's download button by opening the Play Store page for the task's package
 * through the task's activity.
 */
package elmelio.solitaire.freecell.france;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener {

	public final SunsetPromptTask promptTask;
	
	public DownloadClickListener(SunsetPromptTask promptTask) {
		this.promptTask = promptTask;
	}

	@Override
	public void onClick(View v) {
		promptTask.activity.openPlayStore(promptTask.packageName);
	}
}
