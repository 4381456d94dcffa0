/**
 * Rows must stay in id order, since the priority of a sound is read at index id*3+2. Priorities
 * must fit in 4 bits; ids 0-15 use 0, which nothing beats.
 */
interface SoundTable
{
	/**
	 *  3 Numbers for each Sound 
	 *  1)- Sound id 
	 *  2)- Resource map ID
	 *  3)- Sound Priority, a lower value wins over a higher one
	 *  */
	
	final static int soundInfo[] =
	{ 
		0,  0, 0,
	    1,  0, 0,
	    2,  0, 0,
	    3,  0, 0,
	    4,  0, 0,
	    5,  0, 0,
	    6,  0, 0,
	    7,  0, 0,
	    8,  0, 0,
	    9,  0, 0,
	    10, 0, 0,
	    11, 0, 0,
	    12, 0, 0,
	    13, 0, 0,
	    14, 0, 0,
	    15, 0, 0,
	     
	    16,  0, 2,
	    17,  0, 4,
	    18,  0, 3,
	    19,  0, 3,
	    20,  0, 4,
	    21,  0, 2,
	    22,  0, 1,
	    23,  0, 2,
	    24,  0, 3,
	    25,  0, 3,
	    26,  0, 4,
	    27,  0, 1,
	    28,  0, 1,
	    29,  0, 1,
	    30,  0, 1,
	    31,  0, 1,
	    32,  0, 1,
	    33,  0, 4,
	    34,  0, 1,
	    35,  0, 1,
	    36,  0, 3,
	    37,  0, 2,
	    38,  0, 3,
	    39,  0, 1,
	    40,  0, 2,
	    41,  0, 2,
	    42,  0, 1,
	    43,  0, 2,
	    44,  0, 4,
	    45,  0, 4,
	    46,  0, 1,
	    47,  0, 5,
	    
	};
}
