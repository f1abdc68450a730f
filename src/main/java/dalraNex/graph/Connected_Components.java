package dalraNex.graph;

import dalraNex.Cell;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Union-find over the indexes of g.vertices. Parents are stored as Cells, so vertices must be
 * distinct under equals.
 */
public class Connected_Components  implements Serializable{
	VillageGraph graph;
	Cell[] p;
	int[] rank;
	public Connected_Components () {
		
	}
	
	/**
	 * The arrays are rebuilt on each call, so earlier results do not leak in. An empty graph
	 * returns an empty list.
	 */
	public List Find_Connected_Components(VillageGraph g){
		graph = g;
		//Second, we initialize the rank and parent arrays
		p = new Cell[g.vertices.size()];
		rank = new int[g.vertices.size()];
		List<List> result = new LinkedList<List>(); //New list where each element is a list of vertices.
		List[] sets = new List[g.vertices.size()];  //Put the cells into the apropiate list.
		for(int i = 0;i<g.vertices.size();i++)
			makeSet(g.vertices.get(i), i);
		//Third, we join the sets which are joined by edges.
		for(int i = 0;i<g.edges.size();i++){
			 Edge current = g.edges.get(i);
			 Cell srcSet = findSet(current.src);
			 Cell dstSet = findSet(current.dst);
			 // Joining a root with itself would wrongly raise its rank.
			 if(!srcSet.equals(dstSet))
				 union(srcSet,dstSet);
		}
		//Forth, we group together the vertices in the same set
		for(int i = 0;i<g.vertices.size();i++){
			Cell currCell = g.vertices.get(i);
			Cell cellSet = findSet(currCell);
			// Components are keyed and ordered by the list index of their root cell.
			int cellSetIndex= g.vertices.indexOf(cellSet);
			if(sets[cellSetIndex] == null )
				sets[cellSetIndex] =  new LinkedList<Cell>();
			sets[cellSetIndex].add(currCell);
		}		
		//Fifth, we return the list of connected sets of cells
		for(int i = 0;i<g.vertices.size();i++)
			if(sets[i] != null)
				result.add(sets[i]);
		return result;
	}
	
	public void makeSet(Cell c, int x){
		p[x] = c;
		rank[x] = 0;
	}
	public Cell findSet(Cell c){ 
		//Path compression
		int index = graph.vertices.indexOf(c);
		// A root is its own parent. Each step calls indexOf, so lookups are linear in the vertex
		// count.
		if(!c.equals(p[index])) 
			p[index] = findSet(p[index]);
		return p[index];
	}
	public void link(Cell c1, Cell c2){ 
		//Union by rank
		int index1 =  graph.vertices.indexOf(c1);
		int index2 =  graph.vertices.indexOf(c2);
		if(rank[index1] > rank[index2]) 
			p[index2] = c1;
		else {
			p[index1] = c2;
		}
		// On a tie c1 goes under c2, so c2 grows one rank. Two singletons leave c2 at rank 1.
		if(rank[index1] == rank[index2]) 
			rank[index2]++;
	}
	public void union(Cell c1, Cell c2){ link(findSet(c1), findSet(c2));}
}
