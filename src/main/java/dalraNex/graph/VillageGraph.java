package dalraNex.graph;

import dalraNex.Cell;
import dalraNex.cellContents.Village;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of a Graph to process a village area.
 */
public class VillageGraph implements Serializable {
	List<Cell> vertices = new ArrayList<Cell>();
	List<Edge> edges = new ArrayList<Edge>();
	Cell[] p;
	int[] rank;
	
	/**
	 * Creates an empty graph
	 */
	public VillageGraph(Village v){
		
	}
	
	/**
	 * Cells join in list order, so each adjacent pair gets its edge when the later one is added.
	 */
	public VillageGraph(Village v,List<Cell> cells){
		for(int i = 0;i<cells.size();i++){
			addCell(cells.get(i));
		}
	}
	
	/**
	 * Adds a cell to the graph and the corresponding edges.
	 * @param c Cell 
	 */
	public void addCell(Cell c){
		// Edges go only to neighbours already present, so an adjacent pair gets one edge, not two.
		vertices.add(c);
		Cell[] neighbors = c.getNeighbours();
		for(int i = 0;i<neighbors.length;i++)
			if(neighbors[i] != null && vertices.contains(neighbors[i]))
				addEdge(c,neighbors[i]);
	}
	
	/**
	 * Adds a edge between the cells s and d.
	 * @param s
	 * @param d
	 */
	public void addEdge(Cell s, Cell d){
		edges.add(new Edge(s,d));
	}
	
	/**
	 * Removes a cell of the graph and the corresponding edges
	 * @param c
	 */
	public void removeCell(Cell c){
		vertices.remove(c);
		// Edges are gathered first because removing them during the indexed loop would skip the
		// edge after each removal.
		List<Edge> toBeRemoved = new LinkedList<Edge>();
		for(int i=0;i<edges.size();i++){
			Edge currEdge = edges.get(i);
			if(currEdge.src.equals(c) || currEdge.dst.equals(c))
				toBeRemoved.add(currEdge);
		}
		for(int i=0;i<toBeRemoved.size();i++){
			edges.remove(toBeRemoved.get(i));
		}
	}
		
	/**
	 * Finds the connected components of the graph. Returns a list where each element represents a connected component.
	 * @return
	 */
	public List<List> Find_Connected_Components(){
		//Second, we initialize the rank and parent arrays
		p = new Cell[vertices.size()];
		// Parent and rank arrays are sized from the current vertices, so removals since the last
		// call do not matter.
		rank = new int[vertices.size()];
		List<List> result = new LinkedList<List>(); //New list where each element is a list of vertices.
		List[] sets = new List[vertices.size()];  //Put the cells into the apropiate list.
		for(int i = 0;i<vertices.size();i++)
			makeSet(vertices.get(i), i);
		//Third, we join the sets which are joined by edges.
		for(int i = 0;i<edges.size();i++){
			 Edge current = edges.get(i);
			 Cell srcSet = findSet(current.src);
			 Cell dstSet = findSet(current.dst);
			 // Joining a root with itself would raise its rank for no merge.
			 if(!srcSet.equals(dstSet))
				 union(srcSet,dstSet);
		}
		//Forth, we group together the vertices in the same set
		for(int i = 0;i<vertices.size();i++){
			Cell currCell = vertices.get(i);
			Cell cellSet = findSet(currCell);
			int cellSetIndex= vertices.indexOf(cellSet);
			// Every vertex lands in exactly one list. A vertex with no edges forms a list of one.
			if(sets[cellSetIndex] == null )
				sets[cellSetIndex] =  new LinkedList<Cell>();
			sets[cellSetIndex].add(currCell);
		}		
		//Fifth, we return the list of connected sets of cells
		for(int i = 0;i<vertices.size();i++){
			if(sets[i] != null){
				result.add(sets[i]);
			}
		}
		// The order follows the list index of each component's root.
		return result;
	}
	
	public void makeSet(Cell c, int x){
		p[x] = c;
		rank[x] = 0;
	}
	
	/**
	 * A root is a cell that is its own parent. Each lookup costs an indexOf scan.
	 */
	public Cell findSet(Cell c){ 
		//Path compression
		int index = vertices.indexOf(c);
		if(!c.equals(p[index])) 
			p[index] = findSet(p[index]);
		return p[index];
	}
	
	public void link(Cell c1, Cell c2){ 
		//Union by rank
		int index1 =  vertices.indexOf(c1);
		int index2 =  vertices.indexOf(c2);
		if(rank[index1] > rank[index2]) 
			p[index2] = c1;
		else 
			p[index1] = c2;
		// On equal ranks c1 goes under c2, so two singleton sets leave c2 with rank 1.
		if(rank[index1] == rank[index2]) 
			rank[index2]++;
	}
	
	public void union(Cell c1, Cell c2){ link(findSet(c1), findSet(c2));}
}
