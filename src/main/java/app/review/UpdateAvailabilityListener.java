package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateAvailabilityListener<ResultT> implements g.d.b.f.a.i.c_2 {

    public UpdateAvailabilityListener(AppUpdateHelper helper, int requestCode) {
        this.helper = helper;
        this.requestCode = requestCode;
    }

    @Override
    public void b(Object result) {
        g.d.b.f.a.a.a info = (g.d.b.f.a.a.a) result;
        String message = "updateAvailability: " + info.o() + ", status: " + info.l();
        Object[] args = new Object[0];
        p.a.a.d.a(message, args);
        int status = info.l();
        // Status 2 registers installListener. Status 11 is the same code installListener reacts
        // to, so onUpdateDownloaded is called directly here.
        if (status == 2) {
            AppUpdateHelper updateHelper = this.helper;
            updateHelper.appUpdateManager.c(updateHelper.installListener);
        } else if (status == 11) {
            Function0<Unit> callback = this.helper.onUpdateDownloaded;
            if (callback != null) {
                callback.invoke();
            }
        } else if (info.o() == 2 && info.b(g.d.b.f.a.a.c_2.c(0)) != null) {
            AppUpdateHelper updateHelper = this.helper;
            updateHelper.appUpdateManager.d(info, 0, updateHelper.activity, this.requestCode);
        } else {
            // Every other case clears active.
            this.helper.active = false;
        }

    }

    public final AppUpdateHelper helper;
    public final int requestCode;
}
