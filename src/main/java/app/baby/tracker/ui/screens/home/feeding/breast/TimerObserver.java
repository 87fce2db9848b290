package app.baby.tracker.ui.screens.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;

/**
 * Sums the two sides into the service's combined time whenever either side changes.
 */
public final class TimerObserver implements Observer<Long> {
    public final CountingService service;

    public TimerObserver(CountingService service) {
        this.service = service;
    }

    @Override
    public void onChanged(Long ignored) {
        service.combinedTime.setValue(service.leftSeconds.getValue() + service.rightSeconds.getValue());
    }
}
