/*
 * Saves and loads the single parent profile as four preference entries: key _1 holds the name, _2
 * the age, _3 the country and _6 the avatar URI. Both methods finish without suspending.
 */
package app.repository;

import app.storage.PreferencesStore;
import app.tracker.repository.ParentRepository;

import alnotro.hai.babycare.domain.model.Parent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParentRepositoryImpl implements ParentRepository {

    public final PreferencesStore dataSource;

    public ParentRepositoryImpl(PreferencesStore dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public Object updateParent(Parent parent, kotlin.coroutines.Continuation<? super Unit> continuation) {
        PreferencesStore dataSource = this.dataSource;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getParent sees the new values.
        dataSource.getPreferences().edit().putString("_1", parent.name).putInt("_2", parent.age).putString("_3", parent.country)
                .putString("_6", parent.avatarUriString).apply();
        return Unit.INSTANCE;
    }

    @Override
    public Object getParent(kotlin.coroutines.Continuation<? super Parent> continuation) {
        PreferencesStore dataSource = this.dataSource;
        // The keys and types must match updateParent. A profile that was never saved reads back as
        // empty strings and age 0.
        return new Parent(dataSource.getPreferences().getString("_1", ""), dataSource.getPreferences().getInt("_2", 0),
                dataSource.getPreferences().getString("_3", ""), dataSource.getPreferences().getString("_6", ""));
    }

}
