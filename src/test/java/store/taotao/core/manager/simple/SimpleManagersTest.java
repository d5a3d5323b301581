/*
 * Checks, with Mockito mocks as the DAOs, how SimpleBaseManager and SimpleGeneryManager pass calls
 * on to the DAO given through setDao. ItemManager and NoteManager only keep that DAO and return it
 * from getDao, and the constructor wires one mock into each. Each test stubs the DAO, calls the
 * manager, asserts that it returns the very object the DAO gave, and verifies which DAO method
 * ran, in order where that matters. The last test swaps in a DAO without the second-id methods to
 * show that id calls then throw ClassCastException.
 */
package store.taotao.core.manager.simple;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

import store.taotao.core.dao.AbstractLPKModelDao;
import store.taotao.core.dao.AbstractPKModelDao;
import store.taotao.core.model.Base;
import store.taotao.core.model.Genery;
import store.taotao.core.pagination.Pagination;

/**
 * The managers as a caller subclasses them, each with the DAO handed in through setDao.
 */
@SuppressWarnings("unchecked")
class SimpleManagersTest {
	static class ItemManager extends SimpleBaseManager<Base> {
		private AbstractPKModelDao<Long, Base> dao;

		@Override
		protected <D extends AbstractPKModelDao<Long, Base>> D getDao() {
			// D is inferred at each call, so a DAO of the wrong type fails where the result is
			// used, not here.
			return (D) dao;
		}

		@Override
		public <D extends AbstractPKModelDao<Long, Base>> void setDao(D dao) {
			this.dao = dao;
		}
	}

	static class NoteManager extends SimpleGeneryManager<Genery> {
		private AbstractPKModelDao<Long, Genery> dao;

		@Override
		protected <D extends AbstractPKModelDao<Long, Genery>> D getDao() {
			return (D) dao;
		}

		@Override
		public <D extends AbstractPKModelDao<Long, Genery>> void setDao(D dao) {
			this.dao = dao;
		}
	}

	private final AbstractLPKModelDao<Long, UUID, Base> itemDao = mock(AbstractLPKModelDao.class);
	private final AbstractPKModelDao<Long, Genery> noteDao = mock(AbstractPKModelDao.class);
	private final ItemManager items = new ItemManager();
	private final NoteManager notes = new NoteManager();
	/**
	 * Immutable and shared; tests that let the manager write into a map copy it into a HashMap
	 * first.
	 */
	private final Map<String, Object> params = Map.of("title", "a");

	SimpleManagersTest() {
		// JUnit builds a new instance for each test, so every test gets fresh mocks and verify
		// counts never carry over.
		items.setDao(itemDao);
		notes.setDao(noteDao);
	}

	@Test
	void getByKey() {
		Genery note = new Genery();
		when(noteDao.get(7L)).thenReturn(note);
		assertSame(note, notes.get(7L));
	}

	@Test
	void listWholeAsksNoCount() {
		List<Genery> rows = List.of(new Genery());
		when(noteDao.list(params)).thenReturn(rows);
		// With a null Pagination the DAO's list comes back as is, and count is never asked for.
		assertSame(rows, notes.list(params, null));
		verify(noteDao, never()).count(any());
	}

	@Test
	void listPageCountsThenSetsTotalAndData() {
		Pagination<Genery> page = new Pagination<>();
		List<Genery> rows = List.of(new Genery());
		when(noteDao.count(params)).thenReturn(5L);
		when(noteDao.listByPaging(params, page)).thenReturn(rows);
		assertSame(rows, notes.list(params, page));
		assertEquals(5L, page.getTotal());
		assertSame(rows, page.getData());
		// The manager must call count before listByPaging, and it stores the count as the total
		// and the page rows as the data.
		InOrder order = inOrder(noteDao);
		order.verify(noteDao).count(params);
		order.verify(noteDao).listByPaging(params, page);
	}

	@Test
	void addSetsFreshIdOnBaseOnly() {
		Base item = new Base();
		UUID given = UUID.randomUUID();
		item.setId(given);
		// add on Base replaces the UUID set beforehand with a new one before save, so given serves
		// only for comparison.
		assertSame(item, items.add(item));
		assertNotNull(item.getId());
		assertNotEquals(given, item.getId());
		verify(itemDao).save(item);
		Map<String, Object> map = new HashMap<>(Map.of("id", given));
		// In map form the new UUID goes under "id" in the same map, which then reaches saveAsMap.
		assertSame(map, items.add(map));
		assertInstanceOf(UUID.class, map.get("id"));
		assertNotEquals(given, map.get("id"));
		verify(itemDao).saveAsMap(map);

		Map<String, Object> noteMap = new HashMap<>(params);
		// SimpleGeneryManager has no second id, so the map reaches saveAsMap unchanged and still
		// equals params.
		assertSame(noteMap, notes.add(noteMap));
		assertEquals(params, noteMap);
		verify(noteDao).saveAsMap(noteMap);
	}

	@Test
	void modifyEntityAndMap() {
		Genery note = new Genery();
		Map<String, Object> map = new HashMap<>(params);
		assertSame(note, notes.modify(note));
		assertSame(map, notes.modify(map));
		verify(noteDao).modify(note);
		verify(noteDao).modifyAsMap(map);
	}

	@Test
	void removeByKeys() {
		Long[] array = { 1L, 2L };
		Set<Long> set = Set.of(3L);
		notes.remove(9L);
		notes.remove(set);
		notes.remove(array);
		verify(noteDao).remove(9L);
		verify(noteDao).removeAll(set);
		verify(noteDao).removeAll(array);
	}

	@Test
	void existTakesNullAsFalse() {
		// Before any stub the mock gives its default answer, and exist must report false.
		assertFalse(notes.exist(params));
		when(noteDao.exist(params)).thenReturn(true);
		assertTrue(notes.exist(params));
	}

	@Test
	void getAndListByIds() {
		UUID id = UUID.randomUUID();
		UUID[] array = { id };
		Set<UUID> set = Set.of(id);
		Base item = new Base();
		List<Base> rows = List.of(item);
		when(itemDao.getById(id)).thenReturn(item);
		when(itemDao.listByIds(array)).thenReturn(rows);
		when(itemDao.listByIds(set)).thenReturn(rows);
		assertSame(item, items.getById(id));
		assertSame(rows, items.list(array));
		assertSame(rows, items.list(set));
	}

	@Test
	void removeByIds() {
		UUID id = UUID.randomUUID();
		UUID[] array = { id };
		Set<UUID> set = Set.of(id);
		items.removeById(id);
		items.removeByIds(array);
		items.removeByIds(set);
		verify(itemDao).removeById(id);
		verify(itemDao).removeAllByIds(array);
		verify(itemDao).removeAllByIds(set);
	}

	@Test
	void twoKeyManagerRefusesSingleKeyDao() {
		items.setDao(mock(AbstractPKModelDao.class));
		// The mock lacks the AbstractLPKModelDao methods, so getById fails with ClassCastException
		// instead of reaching a DAO.
		assertThrows(ClassCastException.class, () -> items.getById(UUID.randomUUID()));
	}
}
