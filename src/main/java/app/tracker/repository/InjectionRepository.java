package app.tracker.repository;

import alnotro.hai.babycare.domain.model.injection.Injection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InjectionRepository {
	/**
	 * observeInjections streams lists; insert and update are suspend calls resolving to Long and
	 * Unit.
	 */
	Flow<List<Injection>> observeInjections();
	
	Object insertInjection(Injection injection, Continuation<? super Long> continuation);
	
	Object updateInjection(Injection injection, Continuation<? super Unit> continuation);
}
