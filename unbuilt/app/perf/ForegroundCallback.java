/*
 * Implements the single callback method by calling a static method on CampaignComponent.
 */
package app.perf;

public final class ForegroundCallback implements com.google.firebase.perf.application.a_2.a_3 {

    @Override
    public void a() {
        CampaignComponent.c();
    }
}
