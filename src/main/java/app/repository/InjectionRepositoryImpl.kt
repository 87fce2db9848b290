package app.repository

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.entity.VaccineEntity
import app.data.entity.asExternalModel
import app.data.entity.asVaccine
import app.format.EventLogger
import app.storage.PreferencesStore
import app.tracker.repository.InjectionRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.data.worker.InjectionRemindWorker
import alnotro.hai.babycare.domain.model.injection.Injection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InjectionRepositoryImpl(
    private val context: Context,
    private val database: ApplicationDatabase,
    private val localDataSource: PreferencesStore,
    private val analyticsHelper: EventLogger
) : InjectionRepository {

    override suspend fun updateInjection(injection: Injection) {
        database.getChildInjectionDao().delete(vaccine = injection.asVaccine(localDataSource.getStoredLong()))
        analyticsHelper.logEvent("injection_event")
    }

    /**
     * Returns the database id, which also tags this entry's reminders.
     */
    override suspend fun insertInjection(injection: Injection): Long = database.getChildInjectionDao().insert(vaccine = injection.asVaccine(localDataSource.getStoredLong())).also { id ->
        WorkManager.getInstance(context.applicationContext).also { workManager ->
            val idStr = id.toString()
            // Clears every reminder tagged with this id first, so doses now marked injected or
            // moved in time lose their old reminder.
            workManager.cancelAllWorkByTag(idStr)
            // Remind half a day ahead of each pending injection that is more than a day away
            injection.injectTimes.filter { !it.isInjected }.forEach {
                val vaccineName = injection.vaccineName
                val dateTime = it.time
                if (dateTime > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
                    val inputData = Data.Builder()
                        .putString("a", vaccineName)
                        .putLong("b", dateTime)
                        .build()
                    // This cannot go negative, because the check above guarantees over 24 hours
                    // remain. A dose 30 hours away gives an 18 hour delay.
                    val initDelay = (dateTime - System.currentTimeMillis()) - 12 * 60 * 60 * 1000
                    val request = OneTimeWorkRequest.Builder(InjectionRemindWorker::class.java)
                        .setInputData(inputData)
                        .setInitialDelay(initDelay, TimeUnit.MILLISECONDS)
                        .addTag(idStr)
                        .build()
                    // The name pairs the record id with the dose time, so saving the same dose
                    // again replaces its reminder instead of adding one.
                    workManager.enqueueUniqueWork("$idStr-$dateTime", ExistingWorkPolicy.REPLACE, request)
                }
            }
        }
        analyticsHelper.logEvent("injection_event")
    }

    override fun observeInjections(): Flow<List<Injection>> = database.getChildInjectionDao().getAllInjections().map { it.map(VaccineEntity::asExternalModel) }
}
