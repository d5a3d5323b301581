/*
 * Runs an in-memory note store end to end through a manager. Note adds a title to the Long dbid
 * and UUID id from Base. NoteDao keeps notes in a TreeMap keyed by dbid and answers each DAO call
 * by filtering that map. NoteManager only holds the DAO that setDao hands it, so main calls setDao
 * first. main then adds, reads, pages, modifies, tests and removes notes, printing each result;
 * later steps find notes by the UUID that add gives or the dbid that save gives.
 */
import java.util.*;
import java.util.stream.Collectors;

import store.taotao.core.dao.AbstractLPKModelDao;
import store.taotao.core.dao.AbstractPKModelDao;
import store.taotao.core.manager.simple.SimpleBaseManager;
import store.taotao.core.model.Base;
import store.taotao.core.pagination.Pagination;

/**
 * A caller: its model, its in-memory DAO and its manager, going once through the jobs.
 */
public class Example {
	public static class Note extends Base {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		@Override
		public String toString() {
			// Unset keys print as "null", so a note that was never saved prints as "null null
			// apples".
			return getDbid() + " " + getId() + " " + getTitle();
		}
	}

	static class NoteDao implements AbstractLPKModelDao<Long, UUID, Note> {
		/**
		 * TreeMap orders rows by ascending dbid, which is save order, so list, paging and getById
		 * all see notes in the order they were added.
		 */
		private final Map<Long, Note> rows = new TreeMap<>();
		/**
		 * The next dbid to hand out; it starts at 1 and each save takes it and moves it on by one.
		 */
		private long next = 1;

		/**
		 * getOrDefault keeps the current value for keys the map lacks; a value of the wrong type
		 * throws ClassCastException at the cast.
		 */
		private static void fill(Note note, Map<String, Object> map) {
			note.setId((UUID) map.getOrDefault("id", note.getId()));
			note.setTitle((String) map.getOrDefault("title", note.getTitle()));
		}

		/**
		 * An unknown key gives null, so a filter on such a key matches only when its value is
		 * null.
		 */
		private static Object field(Note note, String key) {
			return switch (key) {
				case "dbid" -> note.getDbid();
				case "id" -> note.getId();
				case "title" -> note.getTitle();
				default -> null;
			};
		}

		private List<Note> where(java.util.function.Predicate<Note> test) {
			return rows.values().stream().filter(test).collect(Collectors.toList());
		}

		public Note get(Long dbid) { return rows.get(dbid); }
		public List<Note> list(Map<String, Object> params) {
			// Every param must equal the note's field, so empty params match every row.
			return where(n -> params.entrySet().stream().allMatch(e -> Objects.equals(e.getValue(), field(n, e.getKey()))));
		}
		public long count(Map<String, Object> params) { return list(params).size(); }
		public List<Note> listByPaging(Map<String, Object> params, Pagination<Note> page) {
			// Pages count from 1: page 2 with size 2 skips 2 and keeps 2, giving the third and
			// fourth rows. The 1L makes the product a long.
			return list(params).stream().skip((page.getPage() - 1L) * page.getSize()).limit(page.getSize()).collect(Collectors.toList());
		}
		public void save(Note entity) {
			// Any dbid already set is overwritten with a fresh one.
			entity.setDbid(next++);
			rows.put(entity.getDbid(), entity);
		}
		public void saveAsMap(Map<String, Object> entity) {
			Note note = new Note();
			fill(note, entity);
			save(note);
			// The key is written back so the caller's map holds it, as the cheese map gets dbid 3.
			entity.put("dbid", note.getDbid());
		}
		/**
		 * replace acts only on a dbid already stored, so an unknown dbid adds nothing.
		 */
		public void modify(Note entity) { rows.replace(entity.getDbid(), entity); }
		public void modifyAsMap(Map<String, Object> entity) {
			// Updates the stored note in place; an unknown dbid leaves the rows as they are.
			Optional.ofNullable(get((Long) entity.get("dbid"))).ifPresent(n -> fill(n, entity));
		}
		public void remove(Long dbid) { rows.remove(dbid); }
		public void removeAll(Collection<Long> dbids) { rows.keySet().removeAll(dbids); }
		public void removeAll(Long[] dbids) { removeAll(Arrays.asList(dbids)); }
		public Boolean exist(Map<String, Object> params) { return count(params) > 0; }
		/**
		 * First match in dbid order, or null when no note has that id.
		 */
		public Note getById(UUID id) { return listByIds(List.of(id)).stream().findFirst().orElse(null); }
		public List<Note> listByIds(UUID[] ids) { return listByIds(Arrays.asList(ids)); }
		public List<Note> listByIds(Collection<UUID> ids) { return where(n -> ids.contains(n.getId())); }
		public void removeById(UUID id) { removeAllByIds(List.of(id)); }
		public void removeAllByIds(UUID[] ids) { removeAllByIds(Arrays.asList(ids)); }
		/**
		 * Removing through the values view drops those rows from the map.
		 */
		public void removeAllByIds(Collection<UUID> ids) { rows.values().removeIf(n -> ids.contains(n.getId())); }
	}

	static class NoteManager extends SimpleBaseManager<Note> {
		private AbstractPKModelDao<Long, Note> dao;

		@SuppressWarnings("unchecked")
		@Override
		protected <D extends AbstractPKModelDao<Long, Note>> D getDao() { return (D) dao; }

		@Override
		public <D extends AbstractPKModelDao<Long, Note>> void setDao(D dao) { this.dao = dao; }
	}

	public static void main(String[] args) {
		NoteManager manager = new NoteManager();
		manager.setDao(new NoteDao());
		Note a = new Note(), b = new Note();
		a.setTitle("apples");
		b.setTitle("bread");
		// a gets dbid 1 and b gets dbid 2, and each gets a new UUID.
		System.out.println("add: " + manager.add(a) + " | " + manager.add(b));
		// A HashMap, since the manager writes "id" into it and saveAsMap writes "dbid".
		System.out.println("add map: " + manager.add(new HashMap<>(Map.of("title", "cheese"))));
		System.out.println("get 2: " + manager.get(2L));
		System.out.println("getById: " + manager.getById(a.getId()));
		System.out.println("list: " + manager.list(Map.of(), null));
		Pagination<Note> page = new Pagination<>();
		// The page stays at its default of 1, so the result holds apples and bread, with a total
		// of 3.
		page.setSize(2);
		manager.list(Map.of(), page);
		System.out.println("page 1, size 2: total " + page.getTotal() + ", " + page.getData());
		// In NoteDao, this map updates note 2's title in place and keeps its UUID, because the map
		// has no "id" key.
		System.out.println("modify: " + manager.modify(new HashMap<>(Map.of("dbid", 2L, "title", "butter"))));
		System.out.println("exist butter: " + manager.exist(Map.of("title", "butter"))
				+ ", bread: " + manager.exist(Map.of("title", "bread")));
		System.out.println("list by ids: " + manager.list(new UUID[] { a.getId(), b.getId() }));
		manager.removeById(a.getId());
		manager.removeByIds(List.of(b.getId()));
		manager.remove(3L);
		// a, b and cheese (dbid 3) are all gone, so the list is empty.
		System.out.println("left after removals: " + manager.list(Map.of(), null));
	}
}
