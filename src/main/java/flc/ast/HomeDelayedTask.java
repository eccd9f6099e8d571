package flc.ast;

import app.monitor.ActionReceiver;

/**
 * Runs after a "back_home" broadcast: brings the home screen that registered the receiver back to
 * its first page.
 */
public class HomeDelayedTask implements Runnable {
    private final ActionReceiver mReceiver;

    public HomeDelayedTask(ActionReceiver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void run() {
        ((HomeActivity) mReceiver.target).showPage(0);
    }
}
