package store.taotao.core.pagination;

import java.util.List;

/**
 * The page asked for (page counts from 1, size rows a page), and the total and rows found.
 */
public class Pagination<T> {
	private int page = 1;
	private int size;
	private long total;
	private List<T> data;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}
}
