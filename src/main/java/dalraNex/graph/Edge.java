package dalraNex.graph;

import dalraNex.Cell;

import java.io.Serializable;

/**
 * Class to represent edges in a graph.
 */
public class Edge implements Serializable {
	/**
	 * Direction is not used: joining sets and removing cells treat src and dst alike.
	 */
	public Cell src;
	public Cell dst;
	
	public Edge(Cell s, Cell d){
		src = s;
		dst = d;
	}
	
}
